/*
 * Holds a service detail's ids, name, content and image URL, and loads the image into a Bitmap for
 * ServiceDetailAdapter rows. LoadImage stores the adapter and starts an AsyncTask: getBitmapUrl
 * reads and decodes the URL in the background. onPostExecute then saves the Bitmap and calls
 * notifyDataSetChanged so the adapter redraws rows using getImagesrc. Until then getImagesrc is
 * null and the adapter shows its fallback drawable.
 */
package fluent.event.MenuModel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import fluent.event.MenuAdapter.ServiceDetailAdapter;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ServiceDetailModel 
{
	
    String CatId;
    String ServiceDetailId;
    String ServiceDetailName;
    String Content;
    String Image;
    
    ServiceDetailAdapter Ma;
    
    /**
     * Set only by onPostExecute on the UI thread; null means no download has succeeded yet.
     */
    Bitmap ImgSrc;
    
    
    
	public ServiceDetailModel() {
           
      }  

	/**
	 * Takes the detail id first and the category id second. Passing them in the other order mixes
	 * up the two ids without any error.
	 */
	public ServiceDetailModel(String servicedetailid,String catId, String servicedetailname, String content, String image) {              
		ServiceDetailId = servicedetailid;         
		CatId = catId;         
		ServiceDetailName = servicedetailname;          
		Content = content;      
		Image=image;
      }  
    
    /**
     * Leaves ServiceDetailId null; the first argument here is the category id.
     */
    public ServiceDetailModel(String catid, String servicedetailname, String content, String image) 
    {
    	 CatId = catid;         
    	 ServiceDetailName = servicedetailname;          
    	 Content = content;      
    	 Image=image;              
    }  

    
    
	public void setServiceDetailId(String servicedetailid) 
    {  
        ServiceDetailId = servicedetailid;           
    }  
    
    public String getServiceDetailId() 
    {  
        return ServiceDetailId;           
    }  
	
    public void setCatId(String catid) 
    {  
        CatId = catid;           
    }  
    
    public String getCatId() 
    {  
        return CatId;           
    }  
    



    public void setServiceDetailName(String servicedetailname) 
    { 
    	ServiceDetailName = servicedetailname;               
    } 
    
    public String getServiceDetailName() 
    {  
        return ServiceDetailName;           
    } 
    


    public void setContent(String content) 
    {  
        Content = content;           
    }  
    
    public String getContent() 
    {  
        return Content;           
    }  
    public void setImage(String image) 
    {  
        Image = image;           
    }  
    
    public String getImage() 
    {  
        return Image;           
    }
    
    public Bitmap getImagesrc() {
        return ImgSrc;
    }
    
    public void setAdapter(ServiceDetailAdapter adf) {
        Ma = adf;
    }

    public ServiceDetailAdapter getAdapter() {
        return Ma;
    }
    
    /**
     * For a null or empty URL no task starts, so a model that never downloaded keeps a null bitmap
     * and its row shows the fallback drawable. Otherwise every call starts another download.
     */
    public void LoadImage(ServiceDetailAdapter adap) {
        Ma = adap;
        if (Image != null && !Image.equals("")) {
            ImageLoader downloadTask = new ImageLoader();
            downloadTask.execute(Image);
        }

    }
    
    private class ImageLoader extends AsyncTask<String, String, Bitmap> {

        protected void onPreExecute() {
        }

        protected Bitmap doInBackground(String... args) {
            try {
            	return getBitmapUrl(args[0]);
            } catch (Exception e) {
                Log.e("Excep", e.toString());
            }
            return null;
        }

        protected void onPostExecute(Bitmap res) {
            // Notifying the adapter leads it to run getView again, which now finds a non-null
            // getImagesrc and sets the bitmap instead of the logo.
            if (res != null) {
                ImgSrc = res;
                if (Ma != null) {
                    Ma.notifyDataSetChanged();
                }
            } else {
                Log.e("Error", "Image not Loading");
            }
        }
    }
    public static Bitmap getBitmapUrl(String src)
	{

		HttpURLConnection connection = null;

		try
		{
			URL url = new URL(src);
			connection = (HttpURLConnection) url
					.openConnection();
			connection.setDoInput(true);
			connection.connect();

			InputStream input = connection.getInputStream();

			// Null if the bytes are not a decodable image. The catch below also returns null for
			// any exception, so callers see a single null failure result.
			return BitmapFactory.decodeStream(input);
		} catch (Exception e)
		{
			return null;
		} finally
		{
			// Runs on success and on error, so the connection and its stream are always released.
			if (connection != null)
			{
				connection.disconnect();
			}
		}

	}
}
