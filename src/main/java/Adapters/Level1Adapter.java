/*
 * Supplies grid cells for a list of Level rows, each showing the level's logo and a check image
 * when the level is marked finished. Views are found once per inflated cell and kept in a
 * ViewHolder stored in the view's tag, so recycled cells skip the lookups.
 */
package Adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.esprit.entities.Level;
import com.esprit.logoquiz.R;

import java.util.List;

public class Level1Adapter extends ArrayAdapter<Level> {

	Context context;
	Dialog dialog = new Dialog(getContext());

	public Level1Adapter(Context context, int resourceId, List<Level> items) {
	super(context, resourceId, items);
	this.context = context;
	}

	/*private view holder class*/
	private class ViewHolder {
	ImageView image,img;
	TextView textView;
	}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			Level rowItem = getItem(position);

			LayoutInflater mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Only a fresh cell is inflated and searched for its image views; a recycled cell
			// already carries its holder in its tag.
			if (convertView == null) {
				convertView = mInflater.inflate(R.layout.logo_item, null);
				
				holder = new ViewHolder();
				
				holder.img=(ImageView) convertView.findViewById(R.id.imgFinit);
				
				
				holder.image = (ImageView) convertView.findViewById(R.id.imgIndicateur);
				convertView.setTag(holder);
			} else
			holder = (ViewHolder) convertView.getTag();
		
			
			
			holder.image.setImageResource(rowItem.getImage());
			// The else branch clears the check, since a recycled cell may still show the mark of a
			// finished level it held before.
			if(rowItem.getFinit()==true)
				holder.img.setImageResource(R.drawable.valide);
			else
				holder.img.setImageDrawable(null);

		return convertView;
	}
}
