/*
 * Stores a light's direction scaled by 255 and truncated to ints, plus its mode and intensity.
 */
package raul;

class idx3d_light
{
    int x;
    int y;
    int z;
    int mode = 0;
    int intensity = 255;

    public idx3d_light(idx3d_vector lvect, int lmode, int lintensity)
    {
        x = (int)(lvect.x*255);
        y = (int)(lvect.y*255);
        z = (int)(lvect.z*255);
        mode = lmode;
        intensity = lintensity;
    }
}
