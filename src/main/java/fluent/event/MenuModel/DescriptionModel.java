/*
 * Holds a description entry's id, name, text content and image URL, and downloads that image into
 * a Bitmap in the background. LoadImage records a DescriptionAdapter and starts an AsyncTask. Its
 * background step calls getBitmapUrl, and its UI-thread step saves the result for getImagesrc and
 * calls notifyDataSetChanged on the stored adapter. getImagesrc stays null until a download
 * succeeds, and the three-argument constructor leaves the id null.
 */
package fluent.event.MenuModel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import fluent.event.MenuAdapter.DescriptionAdapter;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DescriptionModel {
    
    String DescriptionId;
    String DescriptionName;
    String Content;
    String Image;
    
    DescriptionAdapter Ma;
    /**
     * Written only by onPostExecute on the UI thread, so readers there see either null or a fully
     * decoded bitmap.
     */
    Bitmap ImgSrc;
    
    public DescriptionModel() {

    }

    public DescriptionModel(String descriptionid,String descriptionname, String content, String image) {
        DescriptionId = descriptionid;
        DescriptionName = descriptionname;
        Content = content;
        Image=image;
    }
    
    public DescriptionModel(String descriptionname, String content, String image) {
        DescriptionName = descriptionname;
        Content = content;
        Image=image;
    }
    
    public void setDescriptionId(String descriptionid) {
    	DescriptionId = descriptionid;
    }

    public String getDescriptionId() {
        return DescriptionId;
    }
    
    public void setDescriptionName(String descriptionname) {
    	DescriptionName = descriptionname;
    }

    public String getDescriptionName() {
        return DescriptionName;
    }
    
    public void setContent(String content) {
        Content = content;
    }

    public String getContent() {
        return Content;
    }
    public void setImage(String image) {
        Image = image;
    }

    public String getImage() {
        return Image;
    }
    
    public Bitmap getImagesrc() {
        return ImgSrc;
    }
    
    public void setAdapter(DescriptionAdapter adf) {
        Ma = adf;
    }

    public DescriptionAdapter getAdapter() {
        return Ma;
    }
    
    /**
     * Skips the download for a null or empty URL but still keeps the adapter. Any other call
     * starts another task, so calling it twice downloads twice.
     */
    public void LoadImage(DescriptionAdapter adap) {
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
            	// getBitmapUrl already maps any Exception to null, so a null result, not a thrown
            	// exception, is the usual failure signal here.
            	return getBitmapUrl(args[0]);
            } catch (Exception e) {
                Log.e("Excep", e.toString());
            }
            return null;
        }

        protected void onPostExecute(Bitmap res) {
            // On failure the previous bitmap, if any, is kept and the adapter is not notified.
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

			// Null when the stream does not hold a decodable image, the same result as a network
			// error.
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
