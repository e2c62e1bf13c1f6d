/*
 * Binds DisclaimerItem key/value pairs to ListView rows, inflating each row layout once and
 * reusing it afterwards through a ViewHolder kept in the row's tag. getCount and getView both read
 * the same list, and getView picks the item by position and fills the key and value text views. A
 * clickable item's key is underlined and its value is left blank.
 */
package feedback.disclaimer;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.instabug.library.R;

import java.util.ArrayList;

public class DisclaimerAdapter extends BaseAdapter {

    public Context context;
    /**
     * Holds the caller's list reference, not a copy, so DisclaimerFragment's click handler indexes
     * the same entries the rows were built from.
     */
    public ArrayList<DisclaimerItem> items;

    public DisclaimerAdapter(Context context, ArrayList<DisclaimerItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id because the list has no other stable identifier.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View rowView = convertView;
        DisclaimerItem currentItem;
        currentItem = items.get(position);
        // A null convertView means there is no recycled row, so the row is inflated and its views
        // are looked up once; a recycled row gets its cached holder back from the tag.
        if (rowView == null) {
            holder = new ViewHolder();
            rowView = LayoutInflater.from(context).inflate(R.layout.instabug_lyt_item_disclaimer, parent, false);
            holder.keyView = rowView.findViewById(R.id.tvKey);
            holder.valueView = rowView.findViewById(R.id.tvValue);
            rowView.setTag(holder);
        } else {
            holder = (ViewHolder) rowView.getTag();
        }
        CharSequence key = currentItem.key;
        // Starts empty so that a clickable row shows no value, which also overwrites any text left
        // in a recycled row.
        String value = "";
        // clickable items show an underlined key and open their value in a details screen
        if (currentItem.clickable) {
            SpannableString spannableString = new SpannableString(key);
            // The span covers the whole key; for example, "console_log" has length 11, so it is
            // underlined from 0 to 11.
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
            key = spannableString;
        } else
            value = String.valueOf(currentItem.value);
        holder.keyView.setText(key);
        holder.valueView.setText(value);
        return rowView;
    }

    public static class ViewHolder {
        public TextView keyView, valueView;
    }
}
