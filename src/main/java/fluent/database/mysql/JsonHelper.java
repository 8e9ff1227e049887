/*
 * Sends HTTP GET or POST requests to paths under the fullUrl base and parses each reply body as
 * one JSON object. Callers pass a relative path, a method code and optional name-value pairs. For
 * GET the pairs become a query string, and for POST they become a form-encoded body. The body is
 * read into jsonRes and then parsed into JObj; both are instance fields, so each call overwrites
 * the previous call's outcome on that instance.
 */
package fluent.database.mysql;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonHelper {

	public static final String MultiplePDF = "http://media-host.example/app/cms/multiplepdf/";
	public static final String Productgallery = "http://media-host.example/app/cms/gallery/";
	public static final String ProductColor = "http://media-host.example/app/cms/color/";
	public static final String ProductPDF = "http://media-host.example/app/cms/broucher/";
	public static final String fullUrl = "http://media-host.example/app/cms/";
	public static final String ImgUrlBanner= "http://media-host.example/app/banner/";
	public static final String ImgUrlCat= "http://media-host.example/app/cms/popular_cat/";
	public static final String ImgUrlSubCat= "http://media-host.example/app/cms/subcategory/";
	public static final String ImgUrlProduct= "http://media-host.example/app/cms/product/";
	
	
	
	static String response = null;
	/**
	 * These are the method codes for MakeJsonCall; only POST is tested, so any other value, not
	 * just GET, sends a GET request.
	 */
	public final static int GET = 1;
	public final static int POST = 2;
	String jsonRes = "";
	public JSONObject JObj = null;


	/**
	 * Sends the request with no parameters, so a GET has no query string and a POST has no body.
	 */
	public JSONObject MakeJsonCall(String Url, int method) {
		return this.MakeJsonCall(Url, method, null);
	}

	/**
	 * Returns the server's reply, or null when the call fails or the reply is no JSON object.
	 */
	public JSONObject MakeJsonCall(String Url, int method,
			List<NameValuePair> params) {
		DefaultHttpClient HttpClient = new DefaultHttpClient();
		try {
			HttpResponse httprespo;
			if (method == POST) {
				HttpPost httppost = new HttpPost(fullUrl + Url);
				if (params != null) {
					httppost.setEntity(new UrlEncodedFormEntity(params));
				}
				httprespo = HttpClient.execute(httppost);
			} else {
				// For example, Url "list" with the single pair id=5 becomes "list?id=5", and
				// fullUrl is then put in front of it below.
				if (params != null) {
					String paramString = URLEncodedUtils.format(params, "UTF-8");
					Url += "?" + paramString;
				}
				HttpGet httpget = new HttpGet(fullUrl + Url);
				httprespo = HttpClient.execute(httpget);
			}

			HttpEntity httpentity = httprespo.getEntity();
			// With no entity, jsonRes keeps its earlier value; on a fresh instance that is "",
			// which fails to parse below and gives null.
			if (httpentity != null) {
				InputStream is = httpentity.getContent();
				BufferedReader buffer = new BufferedReader(
						new InputStreamReader(is, "UTF-8"), 8);
				StringBuilder Sb = new StringBuilder();
				String Line = null;
				// readLine strips line ends, so "\n" is added back to each line; JSON parsing
				// ignores this whitespace.
				while ((Line = buffer.readLine()) != null) {
					Sb.append(Line + "\n");
				}
				is.close();
				jsonRes = Sb.toString();
			}
		} catch (IOException e) {
			Log.e("Data", e.toString());
			return null;
		} finally {
			// Closes the connection, and with it the reply's stream, on success and on failure.
			HttpClient.getConnectionManager().shutdown();
		}

		// Parsing runs after the connection is shut down, since the whole body is already in
		// jsonRes. A JSONException, for example from an array or an empty body, sets JObj to null.
		try {
			JObj = new JSONObject(jsonRes);
			Log.e("Data",jsonRes);
		} catch (JSONException e) {
			e.printStackTrace();
			JObj = null;
		}
		return JObj;

	}
}
