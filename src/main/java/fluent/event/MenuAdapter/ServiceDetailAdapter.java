/*
 * Binds a list of ServiceDetailModel items to rows of the servicedetaillist layout. Each row shows
 * the item's name rendered from HTML, plus either its bitmap or a bundled logo. Models given this
 * adapter through LoadImage call its notifyDataSetChanged when their download finishes, so the
 * rows redraw with the new bitmap.
 */
package fluent.event.MenuAdapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import fluent.database.mysql.JsonHelper;
import fluent.event.MenuModel.ServiceDetailModel;
import fluent.event.samirnayak.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class ServiceDetailAdapter extends BaseAdapter 
{

	    Context cont;
    JSONObject obj=null;
    ServiceDetailAdapter madap;
    String Id;
    ArrayList<ServiceDetailModel> llist;
    int position=0;
   
    JsonHelper Jobj;

    public ServiceDetailAdapter(Context c,ArrayList<ServiceDetailModel> Mi)
    {
        cont = c;
        llist=Mi;
    }

    public int getCount()
    {
        return llist.size();
    }

    public Object getItem(int position)
    {
        return llist.get(position);
    }

    public long getItemId(int position)
    {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent)
    {
        // Reuses a recycled row when one is passed in; a new row is inflated only when there is
        // none.
        if (convertView == null)
        {
            LayoutInflater layoutInflater =(LayoutInflater)cont.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.servicedetaillist, null);

        }
        TextView category = (TextView) convertView.findViewById(R.id.textView1);
        ImageView i1=(ImageView)convertView.findViewById(R.id.imageView1);
        category.setText(Html.fromHtml(llist.get(position).getServiceDetailName()));
        // Null means no download has finished yet, for example because the Image URL was empty.
        // Setting an image in both branches also replaces the old picture of a recycled row.
        if(llist.get(position).getImagesrc()!=null)
    	{
    		i1.setImageBitmap(llist.get(position).getImagesrc());	    		
    	}
    	else
    	{    		
    		i1.setImageResource(R.drawable.samirlogo_copy);
    	}
        return convertView;
    }

	}
