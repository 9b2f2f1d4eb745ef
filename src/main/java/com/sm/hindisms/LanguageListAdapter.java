/*
 * ArrayAdapter that shows Language entries, one row each, by inflating listforlanguage and putting
 * the language's name field in its language TextView. getView reads rows from items, which is the
 * same list object given to the superclass.
 */
package com.sm.hindisms;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.hindroid.hindisms.R;

import java.util.List;

public final class LanguageListAdapter extends ArrayAdapter {
	
	public Context context;
    List items;
    int resourceId;
    int textViewId;
    ListItem listItem;
    
    public LanguageListAdapter(Context context, List objects) {
        super(context, R.layout.listforlanguage , R.id.language , objects);
        this.listItem = new ListItem();
        this.context = context;
        this.resourceId = R.layout.listforlanguage;
        this.textViewId = R.id.language;
        this.items = objects;
    }
        
    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

    	View view = convertView;
    	// A recycled row is reused when the list supplies one; only a null convertView is
    	// inflated, with attachToRoot false because the ListView adds the row itself.
    	if (view  == null) {
    		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(this.resourceId, parent, false);
        }
    	Language language = (Language) items.get(position);
    	TextView textView = (TextView) view.findViewById(R.id.language);
        // The name is shown as stored, with no localization step, unlike the category adapter.
        textView.setText(language.name);
    	return view;
    }
}
