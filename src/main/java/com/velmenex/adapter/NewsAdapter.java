/*
 * Binds a raw list of News items to news_item rows showing title, article time and picture. Rows
 * are recycled through a NewsViewHolder stored in the view tag. Each bind resets the picture to a
 * placeholder before AsyncImageLoader starts loading the article picture.
 */
package com.velmenex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmenex.package293.R;
import com.velmenex.util.AsyncImageLoader;
import com.velmenex.vo.News;

import java.util.ArrayList;

public final class NewsAdapter extends BaseAdapter {

	private ArrayList newsList;
	private Context context;

	public NewsAdapter(ArrayList newsList, Context context) {
		super();
		this.newsList = newsList;
		this.context = context;
	}

	@Override
	public final int getCount() {
		return newsList.size();
	}

	@Override
	public final Object getItem(int position) {
		return newsList.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The row position serves as the id, so ids shift whenever the list changes.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		NewsViewHolder holder = null;
		if (convertView != null) {
			holder = (NewsViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(context).inflate(R.layout.news_item, null);
			TextView title = (TextView) convertView.findViewById(R.id.news_title);
			TextView time = (TextView) convertView.findViewById(R.id.news_time);
			ImageView pic = (ImageView) convertView.findViewById(R.id.news_pic);
			holder = new NewsViewHolder();
			convertView.setTag(holder);
			holder.title = title;
			holder.time = time;
			holder.pic = pic;
		}
		holder.title.setText(((News) newsList.get(position)).getTitle());
		holder.time.setText(((News) newsList.get(position)).getArticletime() );
		// The placeholder is set before the async load so that a recycled row never keeps an old
		// article's image.
		holder.pic.setBackgroundResource(R.drawable.default_pic);
		String url=((News) newsList.get(position)).getArticlepic();
		new AsyncImageLoader(holder.pic,url, context).load();
		return convertView;
	}
}
