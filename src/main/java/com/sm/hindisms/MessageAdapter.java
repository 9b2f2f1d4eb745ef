/*
 * Adapts a list of FavoriteItem objects to rows of the textsize layout. Each row shows the message
 * text in a bold Arial font from the assets, plus a read or unread icon chosen from the item's
 * flag. Rows appear in reverse list order. setItems swaps the backing list and triggers a redraw.
 */
package com.sm.hindisms;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hindroid.hindisms.R;

import java.util.List;

public final class MessageAdapter extends ArrayAdapter
{
	public Context	context;
	int				layoutResourceId;
	int				textViewResourceId;
	List			items;

	ListItem		listItem	= new ListItem();

	public MessageAdapter(final Context context, final List items)
	{
		super(context, R.layout.textsize, R.id.text1, items);
		this.context = context;
		this.layoutResourceId = R.layout.textsize;
		this.textViewResourceId = R.id.text1;
		this.items = items;
	}

	/**
	 * Only this field is replaced; the list given to the ArrayAdapter superclass stays the
	 * original. getCount and getView read this field, though, so the new list drives what is
	 * shown.
	 */
	public final void setItems(final List items)
	{
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public final int getCount()
	{
		return items.size();
	}

	@Override
	public final View getView(int position, View convertView, final ViewGroup parent)
	{
		if (convertView == null)
		{
			final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(layoutResourceId, parent, false);
		}

		// Items are shown newest first
		position = items.size() - position - 1;

		// With 5 items, row 0 reads index 4 and row 4 reads index 0. Every element must be a
		// FavoriteItem, or this cast throws ClassCastException.
		final FavoriteItem item = (FavoriteItem) items.get(position);

		final TextView textView = (TextView) convertView.findViewById(R.id.text1);
		// The font is loaded from assets on every getView call, including for recycled rows.
		final Typeface customFont = Typeface.createFromAsset(getContext().getAssets(),
				"fonts/arialbd.TTF");

		textView.setTypeface(customFont);
		final String readFlag = item.flag;

		final ImageView readImage = (ImageView) convertView.findViewById(R.id.isreadimage);

		// Any flag containing "1", such as "10", shows the read icon. A null flag throws
		// NullPointerException here.
		if (readFlag.contains("1"))
		{
			readImage.setImageResource(R.drawable.read);
		}
		else
		{
			readImage.setImageResource(R.drawable.unread);

		}

		textView.setText(item.text);

		return convertView;
	}
}
