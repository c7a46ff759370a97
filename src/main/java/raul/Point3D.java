/*
 * Holds a mutable 3D point or vector with public float coordinates.
 */
package raul;

public class Point3D
{
    public float x=0,y=0,z=0;

    public Point3D(float _x, float _y, float _z) 
    {
        x = _x;
        y = _y;
        z = _z;
    }
}
