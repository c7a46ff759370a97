/*
 * Runs a few library calls in turn: a dump of the compiled Complex class, then complex arithmetic,
 * a sign and an angle conversion, each printed, and finally a printed ray.
 */
import futils.utils.Complex;
import futils.utils.Computation;
import futils.utils.dumpclass;
import graphics.Ray2d;
import graphics.Vec2d;

/**
 * Runs the library calls that no program starts: a class dump, a little complex arithmetic and a
 * ray.
 */
public class Example
{
    public static void main(String[] args)
    {
        new dumpclass("target/classes/futils/utils/Complex.class");

        Complex a = new Complex(1, 2);
        Complex b = new Complex(3, 4);
        // (1+2i)(3+4i) = 3+4i+6i-8 = -5+10i.
        a.times(b).print("(1+2i)*(3+4i) = ");
        b.inverse().print("1/(3+4i) = ");
        System.out.println("|3+4i| = " + b.magnitude());
        System.out.println("sign(-5) = " + Computation.sign((byte)-5));
        System.out.println("180 degrees = " + Computation.degrees_to_radians(180) + " radians");

        System.out.println(new Ray2d(new Vec2d(1, 1), new Vec2d(0, 2)));
    }
}
