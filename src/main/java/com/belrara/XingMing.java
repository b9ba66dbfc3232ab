/*
 * Holds a name as a surname and two given-name characters, all empty by default, and joins them by
 * plain concatenation.
 */
package com.belrara;

//该类为每个起的姓名的部分
public class XingMing
{
	private String Xing = "";//姓
	private String Ming1 = "";//名字第一个字
	private String Ming2 = "";//名字第二个字
	
	//构造函数
	public XingMing()
	{
		Xing = "";
		Ming1 = "";
		Ming2 = "";
	}
	
	public XingMing(String _Xing, String _Ming1, String _Ming2)
	{
		Xing = _Xing;
		Ming1 = _Ming1;
		Ming2 = _Ming2;
	}
	
	//返回全姓名
	public String GetXingMing()
	{
		return Xing + Ming1 + Ming2;
	}
	//获得姓
	public String GetXing()
	{
		return Xing; 
	}
	//获得名字第一个字
	public String GetMing1()
	{
		return Ming1;
	}
	//获得名字第二个字
	public String GetMing2()
	{
		return Ming2;
	}
	
	//获得名字
	public String GetMing()
	{
		// If Ming2 is left empty, this returns only Ming1.
		return Ming1 + Ming2;
	}
}
