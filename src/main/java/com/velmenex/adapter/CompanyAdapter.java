/*
 * Binds a raw list of Company objects to tab_lv_item rows: name, shortened description, and
 * picture. Inflated rows keep a CompanyViewHolder in their tag, so recycled rows skip the
 * findViewById lookups. The picture is loaded through AsyncImageLoader once the placeholder is
 * set.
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
import com.velmenex.vo.Company;

import java.util.ArrayList;

public final class CompanyAdapter extends BaseAdapter {

	private ArrayList companies;
	private Context context;

	public CompanyAdapter(ArrayList companies, Context context) {
		super();
		this.companies = companies;
		this.context = context;
	}

	@Override
	public final int getCount() {
		return companies.size();
	}

	@Override
	public final Object getItem(int position) {
		return companies.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The row position serves as the id, so ids are not stable if the list changes.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		CompanyViewHolder holder = null;
		if (convertView != null) {
			holder = (CompanyViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.tab_lv_item, null);
			TextView name = (TextView) convertView.findViewById(R.id.name);
			TextView introduce = (TextView) convertView
					.findViewById(R.id.introduce);
			ImageView image = (ImageView) convertView.findViewById(R.id.pic);
			holder = new CompanyViewHolder();
			convertView.setTag(holder);
			holder.name = name;
			holder.introduce = introduce;
			holder.image = image;
		}
		Company company = (Company) companies.get(position);
		// Resets the picture to the placeholder first, so a recycled row does not keep showing the
		// previous company's image while the new one loads.
		holder.image.setBackgroundResource(R.drawable.default_pic);
		holder.name.setText(company.getCorpname());
		// 简介最多显示 25 个字符
		holder.introduce.setText("　　"
				+ (company.getDes().length() >= 25 ? company.getDes()
						.substring(0, 25) + "..." : company
						.getDes()));
		
		String imageUrl = company.getCorppic();
		AsyncImageLoader loader = new AsyncImageLoader(holder.image, imageUrl,context);
		loader.load();
		return convertView;
	}
}
