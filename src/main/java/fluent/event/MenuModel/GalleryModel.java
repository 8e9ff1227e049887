/*
 * Holds a gallery entry's id, name and image URL, and fetches the image as a Bitmap without
 * blocking the UI thread. LoadImage stores a GalleryAdapter and runs an AsyncTask. getBitmapUrl
 * does the network read in the background, then onPostExecute keeps the bitmap for getImagesrc and
 * calls notifyDataSetChanged on the adapter. Before a download succeeds, getImagesrc returns null.
 */
package fluent.event.MenuModel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import fluent.event.MenuAdapter.GalleryAdapter;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class GalleryModel {
    
    String GalleryId;
    String GalleryName;
    String Image;
    
    GalleryAdapter Ma;
    Bitmap ImgSrc;
    
    public GalleryModel() {

    }

    public GalleryModel(String galleryid,String galleryname, String image) {
        GalleryId = galleryid;
        GalleryName = galleryname;
        Image=image;
    }
    
    public GalleryModel(String galleryname, String image) {
        GalleryName = galleryname;
        Image=image;
    }
    
    public void setGalleryId(String galleryid) {
         GalleryId = galleryid;
    }

    public String getGalleryId() {
        return GalleryId;
    }

    public void setGalleryName(String galleryname) {
         GalleryName = galleryname;
    }

    public String getGalleryName() {
        return GalleryName;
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
    
    public void setAdapter(GalleryAdapter adf) {
        Ma = adf;
    }

    public GalleryAdapter getAdapter() {
        return Ma;
    }
    
    /**
     * A null or empty URL starts nothing, though the adapter is still replaced. Otherwise every
     * call runs a fresh download.
     */
    public void LoadImage(GalleryAdapter adap) {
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
            // A null result logs an error and keeps whatever bitmap was there, without notifying
            // the adapter.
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
    /**
     * Opens an HTTP connection to src and decodes the response body as a Bitmap. It returns null
     * on any exception or on undecodable data. It blocks while reading, which is why it runs from
     * doInBackground.
     */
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
