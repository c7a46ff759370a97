package raul;

/**
 * Named 3D object with a type, texture and transform. Size fields and Sca default to 1.
 */
public class Object3D
{

    public String name;
    public int Type;
    public String Texture;
    public Point3D Pos = new Point3D(0.0f,0.0f,0.0f);
    public Point3D Rot = new Point3D(0.0f,0.0f,0.0f);
    public Point3D Sca = new Point3D(1.0f,1.0f,1.0f);
    public Point3D Cen = new Point3D(0.0f,0.0f,0.0f);
    public float Radius;
    public float Height;
    public float Width;
    public float Length;
    public int   textureIndex;


    public Object3D(String _name, int _Type) 
    {
        name  = _name;
        Type  = _Type;
        Radius  = 1;
        Width   = 1;
        Length  = 1;
        Height  = 1;
        textureIndex = -1;
        Texture = "none";
    }

}
