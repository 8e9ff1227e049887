/*
 * Shows the server's video page in a WebView, with close and home buttons. The setup mirrors the
 * map screen: JavaScript and zoom are on, and a progress dialog shows on each page start and
 * closes on finish. Load errors are reported as a toast carrying the WebView's description.
 */
package fluent.event.samirnayak;

import android.app.ProgressDialog;
import android.content.Intent;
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
import android.widget.Toast;

public class LoadVideo extends Fragment
{
	WebView Wvpage;
	Button close,home;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.loadvideo, container, false);
		Wvpage = (WebView)v.findViewById(R.id.webView1);
		close=(Button)v.findViewById(R.id.Close);
		home=(Button)v.findViewById(R.id.btnhome);
		
		// Shown at once with an indeterminate spinner, and cancelable so back can dismiss it if
		// loading stalls.
		final ProgressDialog progDailog = ProgressDialog.show(getActivity(),
				"JANE SAMPLE", "Please Wait Loading ...", true);
		progDailog.setCancelable(true);
		String currentURL="http://webhost.example/app/video.php";
		
		WebSettings settings = Wvpage.getSettings();
		
		settings.setJavaScriptEnabled(true);
		
		
		settings.setPluginState(WebSettings.PluginState.ON);
		settings.setDisplayZoomControls(true);
		
		settings.setBuiltInZoomControls(true);
		// A client is needed so pages and links load inside this view; the callbacks match
		// WebViewClient signatures, so they override without the annotation.
		Wvpage.setWebViewClient(new WebViewClient() {
			
		
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				// description is the text the WebView supplies for the failed load.
				Toast.makeText(getActivity(), description, Toast.LENGTH_SHORT).show();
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
		
		
		// Close starts the launcher's home intent, so the activity stays in the back stack rather
		// than finishing.
		close.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Toast.makeText(getActivity(),"Close", Toast.LENGTH_SHORT).show();
				Intent i=new Intent(Intent.ACTION_MAIN);
				i.addCategory(Intent.CATEGORY_HOME);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    		startActivity(i);
			}
		});
		
		
		home.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Home restarts FragmentMaster with frgNo "0", which opens the dashboard fragment.
				Intent i =new Intent(getActivity(),FragmentMaster.class);
				i.putExtra("frgNo","0");
				startActivity(i);
			}
		});


		return v;
	}
	
}
