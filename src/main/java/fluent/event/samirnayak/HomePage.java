/*
 * Shows the dashboard screen: a grid of six fixed tiles plus home and close buttons. onCreateView
 * builds the tile list from two parallel arrays and binds it to the grid with a
 * NewDashboardAdapter; no network call or saved state is involved.
 */
package fluent.event.samirnayak;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import fluent.database.mysql.JsonHelper;
import fluent.event.MenuAdapter.BannerAdapter;
import fluent.event.MenuAdapter.NewDashboardAdapter;
import fluent.event.MenuModel.BannerModel;
import fluent.event.MenuModel.NewDashboardModel;

import java.util.ArrayList;

import org.json.JSONObject;

public class HomePage  extends Fragment{
	
	AdapterViewFlipper v1;
	GridView gd1;
	ArrayList<NewDashboardModel> marraylist;
	ArrayList<BannerModel> bllist;
	NewDashboardAdapter madap;
	 BannerAdapter bmadap;
	JSONObject obj=null;
	JsonHelper Jobj;
	EditText txtsearchkey;
	String Id;
	Button b1,b2;
	String pathstr="broucher.pdf";
	
	String cat_name,sub_name,pdfpath;
	TextView t1,textView2;
	GridView gd2;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View v = inflater.inflate(R.layout.homepage, null);
		
		b1=(Button)v.findViewById(R.id.btnhome);
		b2=(Button)v.findViewById(R.id.Close);
		
			
		gd1=(GridView)v.findViewById(R.id.gridViewdash);
		 
		// This local list and the local adapter below shadow the fields of the same names, which
		// stay unset.
		ArrayList<NewDashboardModel> marraylist =new  ArrayList<NewDashboardModel>();
		
		// Titles and icons pair by index, so both arrays need six entries in the same order; for
		// example, index 2 gives "Gallery" with the gallery icon.
		String[] Menutitle = {"About Us","video","Gallery","Contact","Services","Inquiry"};
		int[] Menuicon = {R.drawable.aboutom,
				R.drawable.videoom,R.drawable.galleryom,R.drawable.contom,R.drawable.productom,R.drawable.aboutom};
		int i=0;
		for(String menuname : Menutitle){
			marraylist.add(new NewDashboardModel(menuname, Menuicon[i]));
			i++;
		}
		NewDashboardAdapter madapter = new NewDashboardAdapter(getActivity(), marraylist);
		
		
		gd1.setAdapter(madapter);
		
		
		b1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Restarts FragmentMaster with frgNo "0", whose DisplayView(0) opens this same
				// page again.
				Intent i =new Intent(getActivity(),FragmentMaster.class);
				i.putExtra("frgNo","0");
				startActivity(i);
			}
		});
		b2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Toast.makeText(getActivity(),"Close", Toast.LENGTH_SHORT).show();
				// Starting the launcher's home intent puts the app in the background without
				// finishing it.
				Intent i=new Intent(Intent.ACTION_MAIN);
				i.addCategory(Intent.CATEGORY_HOME);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    		startActivity(i);
			}
		});
		return v;
	}
}
