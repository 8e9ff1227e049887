/*
 * Hosts a navigation drawer and one fragment container, and swaps the shown fragment by an integer
 * position. onCreate builds the seven-row drawer list and the drawer toggle. It then picks the
 * first fragment from the launching intent's "frgNo" extra, or uses position 0 on a fresh start.
 * DisplayView is the single path that maps a position to a fragment: it passes Dataint in a Bundle
 * where needed, commits the replacement, marks the list row and closes the drawer. Dataint and
 * Datastr are filled from the intent before DisplayView runs, and that order must hold.
 */
package fluent.event.samirnayak;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import fluent.event.MenuAdapter.MenuAdapter;
import fluent.event.MenuModel.MenuModel;

import java.util.ArrayList;

public class FragmentMaster  extends FragmentActivity {
	
	private DrawerLayout dlayout;
	private ListView list;
	private ArrayList<MenuModel> marraylist; 
	private MenuAdapter madapter;
	/**
	 * Holds the numeric id read from the intent; DisplayView copies it into the arguments for
	 * cases 11, 12 and 13.
	 */
	int Dataint=0;
	String Datastr,Datastr1;
	String Id;
	int data2=0;
	int edit=0;
	MenuItem i1;
	
	// nav drawer title
	private CharSequence mtitle;
 
    // used to store app title
  private CharSequence dtitle;
 
	private ActionBarDrawerToggle mtoggle;
	/** Called when the activity is first created. */
    
	@Override 
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.fragmentmaster);
	dlayout = (DrawerLayout)findViewById(R.id.drawerlayoutid);
	list = (ListView)findViewById(R.id.listView1);
	mtitle = dtitle = getTitle();
 
	
	marraylist =new  ArrayList<MenuModel>();
	Dataint=0;
	// Titles and icons are paired by index, so both arrays must keep the same length and order.
	// That order also matches DisplayView cases 0 to 6: tapping row 3, "Gallery", calls
	// DisplayView(3).
	String[] Menutitle = {"Home","About Us","Services","Gallery","Video","Inquiry","Contact"};
	int[] Menuicon = {R.drawable.homerajen,
			R.drawable.myfeedback,R.drawable.myfeedback,
			R.drawable.facility,R.drawable.facility,R.drawable.facility,R.drawable.call};
	int i=0;
	for(String menuname : Menutitle){
		marraylist.add(new MenuModel(menuname, Menuicon[i]));
		i++;
	}
	madapter = new MenuAdapter(getApplicationContext(), marraylist);
	
	list.setAdapter(madapter);
	// A row tap passes its list position straight to DisplayView, so the row order and the case
	// numbers must agree.
	list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int position,
				long arg3) {
			DisplayView(position);
		}
	});
	getActionBar().setHomeButtonEnabled(true);
	getActionBar().setDisplayHomeAsUpEnabled(true);
	// The toggle shows the drawer icon in the action bar and swaps the title when the drawer opens
	// or closes. It only works if syncState runs in onPostCreate and option taps are forwarded in
	// onOptionsItemSelected.
	mtoggle = new ActionBarDrawerToggle(this,dlayout,
			R.drawable.ic_drawertxt, 
			R.string.app_name,
			R.string.app_name){
 
	    			@Override
	    			public void onDrawerClosed(View v) {
	    				getActionBar().setTitle(dtitle);
					// triggers onPrepareOptionsMenu()
					invalidateOptionsMenu();
    		}
 
	    			@Override
					public void onDrawerOpened(View v) {
	    				getActionBar().setTitle(mtitle);
					// triggers onPrepareOptionsMenu()
					invalidateOptionsMenu();
		    		}
		    };
		    dlayout.setDrawerListener(mtoggle);
		    // Any extras switch to intent mode, and frgNo must then be present and numeric or
		    // parseInt throws NumberFormatException. For example, frgNo "11" with category_id "5"
		    // sets Dataint to 5 and opens case 11 with catId 5.
		    if(getIntent().getExtras() != null)
		    {
		    	int frgno=Integer.parseInt(getIntent().getStringExtra("frgNo"));
		    	if(frgno==11)
		    	{
		    		Dataint =Integer.parseInt(getIntent().getStringExtra("category_id"));
		    	}
		    	if(frgno==12)
		    	{
		    		Dataint =Integer.parseInt(getIntent().getStringExtra("category_id"));
		    	}
		    	if(frgno==18)
		    	{
		    		Dataint =Integer.parseInt(getIntent().getStringExtra("order"));
		    		Datastr =getIntent().getStringExtra("orderno");
		    		Datastr1 =getIntent().getStringExtra("orderstatus");
		    
		    		
		    	}
		    	if(frgno==19)
		    	{
		    		Datastr =getIntent().getStringExtra("orderno");
		    		
		    	}
		    	if(frgno==13)
		    	{
		    		Dataint =Integer.parseInt(getIntent().getStringExtra("proid"));
		    	}
		    	DisplayView(frgno);
		    }
		     else if (savedInstanceState == null) {
		    	 DisplayView(0);
		    }
}
			
	public void DisplayView(int position)
	{
		// Stays null for any position without a case. In that case the block below is skipped, so
		// no transaction runs, the selection is unchanged and the drawer stays as it is.
		Fragment frag = null;
		Bundle bun = new Bundle();
		switch(position)
		{
		case 0:
			Toast.makeText(getApplicationContext(), "Dashboard", Toast.LENGTH_SHORT).show();
			frag = new HomePage();
			break;
		case 1:
			Toast.makeText(getApplicationContext(), "About Us", Toast.LENGTH_SHORT).show();
			frag = new About();
			break;
			
		case 2:
			Toast.makeText(getApplicationContext(), "Services", Toast.LENGTH_SHORT).show();
			frag = new Service();
			break;
			
		case 3:
			Toast.makeText(getApplicationContext(), "Gallery", Toast.LENGTH_SHORT).show();
			frag = new Gallery();
			break;
		case 4:
			Toast.makeText(getApplicationContext(), "Video", Toast.LENGTH_SHORT).show();
			frag = new LoadVideo();
			break;
		case 5:
			Toast.makeText(getApplicationContext(), "Inquiry", Toast.LENGTH_SHORT).show();
			frag = new Feedback();
			break;
		case 6:
			Toast.makeText(getApplicationContext(), "Contact Us", Toast.LENGTH_SHORT).show();
			frag = new LoadMap();
			break;
		// The detail cases show no toast and receive Dataint as catId, so Dataint must already be
		// set from the intent when this runs.
		case 11:	
			frag= new ServiceDetail();
			bun.putInt("catId",Dataint);
		    frag.setArguments(bun);
		    break;
		case 12:
		
			frag = new Description();
			bun.putInt("catId",Dataint);
		    frag.setArguments(bun);
		    break;
		case 13:
			Toast.makeText(getApplicationContext(), "Enquiry", Toast.LENGTH_SHORT).show();
			frag = new Feedback();
			bun.putInt("proid",Dataint);
		    frag.setArguments(bun);
			break;
		case 40:
			Toast.makeText(getApplicationContext(), "Broucher List", Toast.LENGTH_SHORT).show();
			frag = new Pdf();
			break;
			
		default:
			break;
		}
		if(frag != null){
			FragmentManager fragmanager = getSupportFragmentManager();
			// replace removes whatever fragment is in the container, so only one screen shows at a
			// time; commit is scheduled rather than run immediately.
			fragmanager.beginTransaction().replace(R.id.fragmentmastermenuid, frag).commit();
			list.setSelection(position);
			list.setItemChecked(position, true);
			
			// Closing the drawer
			dlayout.closeDrawer(list);
		}
	}
 
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Aligns the toggle icon with the drawer's open or closed state after the activity has
		// restored its views.
		mtoggle.syncState();
	}
 
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Lets the toggle re-read its sizes and icon after rotation or another configuration
		// change.
		mtoggle.onConfigurationChanged(newConfig);
	}
 
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
		
			}
 
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar actions click
		if (mtoggle.onOptionsItemSelected(item)) {
		return true;
		        }
		return super.onOptionsItemSelected(item);
		}
	
}
