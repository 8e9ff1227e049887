/*
 * Shows a fixed map page in a WebView, with JavaScript and zoom controls turned on. A progress
 * dialog is tied to page loading: the WebViewClient shows it when any page starts and dismisses it
 * when that page finishes. Links followed inside the view therefore reuse the same dialog.
 */
package fluent.event.samirnayak;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

public class LoadMap extends Fragment{
	WebView Wvpage;
	TextView t1,b2;
	Button close,home;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.loadmap, container, false);
		Wvpage = (WebView)v.findViewById(R.id.webView1);
		
		// The dialog is shown before loading begins; making it cancelable lets the user dismiss it
		// with back if a page never finishes.
		final ProgressDialog progDailog = ProgressDialog.show(getActivity(),
				"JANE SAMPLE", "Please Wait Loading ...", true);
		progDailog.setCancelable(true);
		String currentURL="https://www.google.co.in/maps/place/Himmatnagar,+Gujarat/@23.6051955,72.9330387,13z/data=!3m1!4b1!4m5!3m4!1s0x395db8e92b638e41:0x688e3d55d247a6c1!8m2!3d23.6036268!4d72.9639461";
		
		WebSettings settings = Wvpage.getSettings();
		
		settings.setJavaScriptEnabled(true);
		
		
		settings.setPluginState(WebSettings.PluginState.ON);
		settings.setDisplayZoomControls(true);
		
		settings.setBuiltInZoomControls(true);
		// Setting a client keeps link navigation inside this WebView instead of handing it to a
		// browser. These callbacks override WebViewClient by matching signatures, without the
		// annotation.
		Wvpage.setWebViewClient(new WebViewClient() {
			
		
			// Load errors produce no message here.
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
			}

			public void onPageStarted(WebView view, String url,
					Bitmap favicon) {
				progDailog.show();
			}

			public void onPageFinished(WebView view, String url) {
				progDailog.dismiss();
				Wvpage.getUrl();
			}

		});
		Wvpage.loadUrl(currentURL);
		
		
		return v;
		
		}
	
}
