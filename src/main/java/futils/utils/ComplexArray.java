/*
 * Keeps a fixed-size array of Complex values by index and passes each get, set and add call to the
 * Complex in that slot. An index outside 0..size-1 throws ArrayIndexOutOfBoundsException.
 */
package futils.utils;

class ComplexArray{
	
	Complex elements[]=null;

	/**
	 * Every slot starts as 0+0i.
	 */
	ComplexArray(int size)
	{
		elements=new Complex[size];
		// Filling every slot here lets the accessors call methods without null checks.
		for (int i=0;i<size;i++) elements[i]=new Complex();
	}
	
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
