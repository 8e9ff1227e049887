/*
 * Holds a service's id, name and image URL, and downloads the image into a Bitmap off the UI
 * thread for a ServiceAdapter. LoadImage keeps the adapter and starts an AsyncTask whose
 * background step calls getBitmapUrl. onPostExecute then runs on the UI thread, stores the Bitmap
 * for getImagesrc and calls the adapter's notifyDataSetChanged. getImagesrc returns null until a
 * download succeeds.
 */
package fluent.event.MenuModel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import fluent.event.MenuAdapter.ServiceAdapter;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ServiceModel 
{
	
    String ServiceId;
    String ServiceName;
    String Image;
    
    ServiceAdapter Ma;
    
    Bitmap ImgSrc;
    
    
    
	public ServiceModel() {
           
      }  

	public ServiceModel(String serviceid,String servicename, String image) {              
		ServiceId = serviceid;          
		ServiceName = servicename;          
        Image=image;
      }  
    
    /**
     * Leaves ServiceId null until setServiceId is called.
     */
    public ServiceModel(String servicename, String image) 
    {            
                    
        ServiceName = servicename;          
        Image=image;              
    }  

    
    
	public void setServiceId(String serviceid) 
    {  
        ServiceId = serviceid;           
    }  
    
    public String getServiceId() 
    {  
        return ServiceId;           
    }  
	
    public void setServiceName(String servicename) 
    { 
    	ServiceName = servicename;               
    } 
    
    public String getServiceName() 
    {  
        return ServiceName;           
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
    
    public void setAdapter(ServiceAdapter adf) {
        Ma = adf;
    }

    public ServiceAdapter getAdapter() {
        return Ma;
    }
    
    /**
     * Skips the network call when Image is null or empty, yet still remembers the adapter. A
     * non-empty URL starts a new task on each call, even for an image already loaded.
     */
    public void LoadImage(ServiceAdapter adap) {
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
            	// Any exception is already mapped to null inside getBitmapUrl, so a failed
            	// download reaches onPostExecute as null.
            	return getBitmapUrl(args[0]);
            } catch (Exception e) {
                Log.e("Excep", e.toString());
            }
            return null;
        }

        protected void onPostExecute(Bitmap res) {
            // On null the old bitmap stays and the adapter is left alone; only an error is logged.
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
			// Marks the connection for reading the response body, the only direction used here.
			connection.setDoInput(true);
			connection.connect();

			InputStream input = connection.getInputStream();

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
