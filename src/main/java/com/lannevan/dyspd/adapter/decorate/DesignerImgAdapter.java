package com.lannevan.dyspd.adapter.decorate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lannevan.dyspd.R;
import com.ixlevan.utils.library.bean.TotalSearch;

import java.util.List;

/**
 * 设计师案例图片：横向列表里每项一张案例图。
 */
public class DesignerImgAdapter extends BaseAdapter {

    private Context context;
    private List<TotalSearch.CaseimgsBean> caseimgs;
    ViewHolder viewHolder = null;

    public DesignerImgAdapter(Context context, List<TotalSearch.CaseimgsBean> caseimgs) {
        this.context = context;
        this.caseimgs = caseimgs;
    }

    @Override
    public int getCount() {
        return caseimgs == null ? 0 : caseimgs.size();
    }

    @Override
    public Object getItem(int i) {
        return caseimgs.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_designer_img, null);
            convertView.setTag(viewHolder = new ViewHolder(convertView));
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // 图片地址记在 imageid 上，与列表里其他图片的加载方式一致
        String img = caseimgs.get(position).getCommonvalue();
        viewHolder.imgPhoto.setTag(R.id.imageid, img);
        if (viewHolder.imgPhoto.getTag(R.id.imageid) != null && img == viewHolder.imgPhoto.getTag(R.id.imageid)) {
            Glide.with(context).load(img).centerCrop().into(viewHolder.imgPhoto);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_photo)
        ImageView imgPhoto;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
