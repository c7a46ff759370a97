package futils.utils;

class ComplexArray{
	
	Complex elements[]=null;

	/**
	 * Every slot starts null.
	 */
	ComplexArray(int size)
	{
		elements=new Complex[size];
		
	}
	
	/**
	 * Every accessor calls through the stored element, so a slot must hold a Complex before use or
	 * a NullPointerException follows.
	 */
	void set(int element_number, double r, double i)
	{
		elements[element_number].set(r,i);
	}
	
	double getReal(int element_number)
	{
		return elements[element_number].getReal();
	}
	
	double getImaginary(int element_number)
	{
		return elements[element_number].getImaginary();
	}
	
	void setReal(int element_number, double r)
	{
		elements[element_number].setReal(r);   
	}
	
	void addReal(int element_number, double r)
	{
		elements[element_number].addReal(r);
	}
	
	void addImaginary(int element_number, double i)
	{
		elements[element_number].addImaginary(i);   
	}
	
	void setImaginary(int element_number, double i)
	{
		elements[element_number].setImaginary(i);
	}
}
