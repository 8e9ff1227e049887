/*
 * Lists brochure entries fetched from the server in a grid, next to a call link and a web link.
 * onCreateView starts the Process task with the PDF script name. Process reads the "record" array
 * into llist off the UI thread, and onPostExecute binds it to the grid through a PdfAdapter. The
 * two text views launch outside apps: one places a phone call and the other opens a site in a
 * browser.
 */
package fluent.event.samirnayak;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import fluent.database.mysql.JsonHelper;
import fluent.event.MenuAdapter.PdfAdapter;
import fluent.event.MenuModel.PdfModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Pdf extends Fragment {

	
	String AdvocateId;
	ArrayList<PdfModel> llist;
	PdfAdapter madap;
	TextView t1,txtcall;
	GridView l1;
	Button close,btnhome,btnback,btnlogin;
	JsonHelper Jobj;
	JSONObject obj=null;
	String Id,s_id;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
				
		View v = inflater.inflate(R.layout.pdf, null);
		l1=(GridView)v.findViewById(R.id.ListView1);
		txtcall=(TextView)v.findViewById(R.id.textView2);
		t1=(TextView)v.findViewById(R.id.textView1);
		
		// The grid stays empty until the task's onPostExecute sets the adapter.
		Process pro = new Process();
		pro.execute("selectpdf.php");
		
		txtcall.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				 // ACTION_CALL dials immediately without showing the dialer. It needs the
				 // CALL_PHONE permission to be granted, or startActivity throws a
				 // SecurityException.
				 Intent callIntent = new Intent(Intent.ACTION_CALL);
					 callIntent.setData(Uri.parse("tel:5550100000"));
					 startActivity (callIntent);
			}
		});
		
		
		t1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			
				 // An ACTION_VIEW intent with an http URI is handled by whichever browser the
				 // device resolves.
				 Intent callweb = new Intent(Intent.ACTION_VIEW);
					//Web site link
					callweb.setData(Uri.parse("http://company.example/"));
					startActivity(callweb);
			}
		});
		return v;
		
		}
	
	
	
	private class Process extends AsyncTask<String, Void, Boolean>{

		/**
		 * Created together with the task object, which happens in onCreateView while the fragment
		 * is attached.
		 */
		ProgressDialog dialog= new ProgressDialog(getActivity());
		@Override
		protected void onPreExecute() {
			dialog.setMessage("Loading Please wait...");
			dialog.setIndeterminate(false);
			dialog.setCancelable(true);
			dialog.show();
		}
		

		@Override
		protected Boolean doInBackground(String... Url) {
			if(Url.length != 0)
			{
				String Url1 = Url[0];
				Jobj = new JsonHelper();
				obj = Jobj.MakeJsonCall(Url1, JsonHelper.POST);

				try {
					// Created before the null check, so onPostExecute always gets a list, empty if
					// the server gave no reply.
					llist = new ArrayList<PdfModel>();
					if (obj == null) {
						return false;
					}
					JSONArray JArr = obj.getJSONArray("record");
					
					for(int i=0;i<JArr.length();i++)
					{
					
						JSONObject dObj = JArr.getJSONObject(i);
						// Each record needs pdf_id and pdffile; a missing key throws
						// JSONException, and the task returns false while keeping the rows already
						// added.
						llist.add(new PdfModel(dObj.getString("pdf_id"), dObj.getString("pdffile")));
				
					}
					
				} catch (JSONException e) {
					e.printStackTrace();
					return false;
				}
			}
			// Reached when the list was read; no reply or a JSON error returns false above.
			return true;
		}
		
		@Override
		protected void onPostExecute(Boolean result) {
			
			// A failed load still binds the list built so far, so the user sees a toast over an
			// empty or partial grid.
			if (result != true) {
				Toast.makeText(getActivity(), "Could not load data. Please try again.", Toast.LENGTH_SHORT).show();
			}
			madap = new PdfAdapter(getActivity(), llist);
			l1.setAdapter(madap);
			dialog.dismiss();
		}
	}
}
