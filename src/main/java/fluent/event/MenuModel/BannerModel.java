/*
 * Holds a banner's id, title and image URL, and fetches the image as a Bitmap off the UI thread.
 * LoadImage records an adapter and starts an AsyncTask whose background step calls getBitmapUrl.
 * On the UI thread the result is stored for getImagesrc and the adapter is told through
 * notifyDataSetChanged. Until a download succeeds, getImagesrc returns null.
 */
package fluent.event.MenuModel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import fluent.event.MenuAdapter.BannerAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BannerModel {
    
    String Image;

    String  CatTitle,Id;
    
    BannerAdapter Ma;
    
    Bitmap ImgSrc;
    
    

    public BannerModel(String id,String title, String image) {
        CatTitle = title;
        Image=image;
        Id = id;
    }
    
    public BannerModel(String title, String image) {
        CatTitle = title;
        Image=image;
    }
    
    public void setId(String id) {
        Id = id;
    }

    public String getId() {
        return Id;
    }
    

    public void setCatTitle(String title) {
        CatTitle = title;
    }

    public String getCatTitle() {
        return CatTitle;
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
    
    public void setAdapter(BannerAdapter adf) {
        Ma = adf;
    }

    public BannerAdapter getAdapter() {
        return Ma;
    }
    
    /**
     * A null or empty URL starts no task, but the adapter is still stored. Any other call starts a
     * new download, even if one is already running or done.
     */
    public void LoadImage(BannerAdapter adap) {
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
            	// Exceptions that getBitmapUrl does not catch itself, such as ones outside
            	// IOException, are logged here and become a null result.
            	return getBitmapUrl(args[0]);
            } catch (Exception e) {
                Log.e("Excep", e.toString());
            }
            return null;
        }

        protected void onPostExecute(Bitmap res) {
            // A failed download leaves any earlier bitmap in place and does not notify the
            // adapter.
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

			// decodeStream yields null for data that is not a decodable image, which onPostExecute
			// treats the same as a network failure.
			return BitmapFactory.decodeStream(input);
		} catch (IOException e)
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
