/*
 * Holds a ray as an origin p and a direction d; from a Line2d, d is the endpoint difference,
 * passed to normalize.
 */
package graphics;

public class Ray2d
{
    Vec2d p;
    Vec2d d;
    int count;
    double t=0d;
    GraphicsObject object;
    /**
     * Records t in the field, so the last parameter queried stays with the ray.
     */
    Vec2d vecOnLine(double _t)
	{  t=_t;
	    return d.linearComb(t,p);
	    }
  
   

    public Ray2d(Line2d l)
	{
	    count=0;
	    p=new Vec2d(l.x1,l.y1);
	    d=new Vec2d(l.x2-l.x1,l.y2-l.y1);
	    d.normalize();	     
	    
	}

    public Ray2d(Vec2d _p,Vec2d _d)
	{ p=new Vec2d(_p); 
	     d=new Vec2d(_d); 
	}
      public String toString(){
	return new StringBuffer("Origin=").append(p).append("\ndirection=").append(d).toString();
    }
}
