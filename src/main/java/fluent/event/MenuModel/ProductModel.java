/*
 * Holds a SubId and Subname string pair with getters and setters. There is no no-argument
 * constructor, and the one-argument constructor leaves SubId null until setSubId is called.
 */
package fluent.event.MenuModel;

public class ProductModel 
{
	
    String SubId;
    String Subname;
    
    
	public ProductModel(String subid, String subname) 
	{            
		SubId = subid;           
		Subname = subname;      
	}  
    public ProductModel(String subname) 
    { 
                    
        Subname = subname;      
    }  

	
	public void setSubId(String subid) 
    {  
        SubId = subid;           
    }  
    
    public String getSubId() 
    {  
        return SubId;           
    }  
	
    public void setSubname(String subname) 
    { 
    	Subname = subname;               
    } 
    
    public String getSubname() 
    {  
        return Subname;           
    } 
}
