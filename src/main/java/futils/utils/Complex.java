/*
 * Holds a complex number as two public, mutable doubles. The setters and add methods change it in
 * place, while plus, minus, times, abs, inverse and copy return a new Complex and leave both
 * operands unchanged.
 */
package futils.utils;

/** Basic complex number utilities */

public class Complex{
	
	public double real;
	public double imaginary;
	
//public part
	public Complex(double _x, double _y){real=_x;imaginary=_y;} 
	public Complex(){real=0;imaginary=0;}
	public void set(double _x, double _y)
		{real=_x;imaginary=_y;}
	public void setReal(double _x){real=_x;}
	public void setImaginary(double _i){imaginary=_i;}
	public void addReal(double _x){real+=_x;}
	public void addImaginary(double _i){imaginary+=_i;}

  public double getReal(){return real;}
  public double getImaginary(){return imaginary;}
  public Complex plus(Complex b)
	{
		  return new Complex(b.real+real,b.imaginary+imaginary);
	}
  
  public Complex minus(Complex b)
	  {
		  return new Complex(real-b.real,imaginary-b.imaginary);
	  }

  public Complex times(Complex b)
	  {
		  // Expands (a+bi)(c+di) as (ac-bd)+(bc+ad)i, so (1+2i)(3+4i) gives -5+10i.
		  double real_c=real*b.real-imaginary*b.imaginary;
		  double imaginary_c=imaginary*b.real+real*b.imaginary;
		  return new Complex(real_c,imaginary_c);
	  }
  /**
   * Takes each part's absolute value on its own, so the result is not the modulus; magnitude gives
   * that.
   */
  public Complex abs()
	{
		return new Complex(Math.abs(real),Math.abs(imaginary));
	}

  /**
   * Divides the conjugate by the squared modulus, so 3+4i gives 0.12-0.16i, and zero gives NaN
   * parts.
   */
  public Complex inverse()
    { double m=square(); return new Complex(real/m,-imaginary/m);}
	
  public double square()
  	{ return real*real + imaginary*imaginary;}
  	
  public double magnitude(){ return Math.sqrt(square());}

  public Complex copy(){return new Complex(real,imaginary);}
	
	public void print()
	{
		System.out.println("Complex: real = "+real+" Imaginary = "+imaginary);
	}

  public void print(String msg)
	{
	System.out.println(msg+"("+real+","+imaginary+")");
	}
}
