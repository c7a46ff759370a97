/*
 * Holds three package-visible float components, left at zero by the empty constructor.
 */
package raul;

public class idx3d_vector
{
    float x, y, z;

    public idx3d_vector() {}

    public idx3d_vector(float xval, float yval, float zval)
    {
        x = xval;
        y = yval;
        z = zval;
    }
}
