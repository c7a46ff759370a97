/*
 * A mutable two-dimensional double vector with copying, in-place normalisation and points along a
 * line.
 */
package graphics;

public class Vec2d
{
    double x,y;

    public Vec2d(double _x,double _y)
	{ x=_x;
	  y=_y;
	}

    public Vec2d(Vec2d v)
	{ x=v.x;
	  y=v.y;
	}

    /**
     * Scales this vector to length 1.
     */
    public void normalize()
	{ double l=Math.sqrt(x*x+y*y);
	  // A zero vector gives 0/0 here, so both parts become NaN.
	  x/=l;
	  y/=l;
	}

    /**
     * The point p+t*this.
     */
    public Vec2d linearComb(double t,Vec2d p)
	{ return new Vec2d(p.x+t*x,p.y+t*y);
	}

    public String toString(){
	return "("+x+","+y+")";
    }
}
