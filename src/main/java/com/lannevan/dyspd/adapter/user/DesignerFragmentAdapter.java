/*
 * Lists followed designers. bind copies a DesignerList.DesignerBean into a row and wires two taps.
 * A tap on the row body opens the designer's details page through DetailsHelper. A tap on the
 * cancel view hands the bean to the onCancel consumer given by the owner. The adapter does not
 * remove the row itself; the list only changes if the owner edits the bean list.
 */
package com.lannevan.dyspd.adapter.user;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlevan.utils.library.bean.DesignerList;
import com.ixlevan.utils.library.view.HorizontalListView;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.details.DesignerDetailsActivity;
import com.lannevan.dyspd.activity.details.DetailsHelper;
import com.lannevan.dyspd.adapter.BeanListAdapter;
import com.lannevan.dyspd.adapter.decorate.DesignerTagAdapter;

import java.util.List;
import java.util.function.Consumer;

/**
 * 关注的设计师（DesignerFragment）：头像、姓名、级别、从业年限、案例数和风格标签；点行打开设计师详情，
 * “取消关注”把设计师交给 onCancel。
 */
public class DesignerFragmentAdapter extends BeanListAdapter<Activity, DesignerList.DesignerBean, DesignerFragmentAdapter.ViewHolder> {
    /**
     * Supplied by the screen that owns the list; it decides what cancelling a follow does.
     */
    private final Consumer<DesignerList.DesignerBean> onCancel;

    public DesignerFragmentAdapter(Activity context, List<DesignerList.DesignerBean> designers,
                                   Consumer<DesignerList.DesignerBean> onCancel) {
        super(context, designers, R.layout.item_focus_designer, ViewHolder::new);
        this.onCancel = onCancel;
    }

    @Override
    protected void bind(ViewHolder holder, final DesignerList.DesignerBean designer) {
        loadImage(holder.imgHead, designer.getImg());
        holder.tvName.setText(designer.getName());
        holder.tvTitle.setText(designer.getDlevel());
        // The year count goes between fixed text, so a workingyear of 5 shows as "从业5年".
        holder.tvTime.setText("从业" + designer.getWorkingyear() + "年");
        // Counts the case images rather than reading a stored count; three entries in getCaseimgs
        // show as "案例3套".
        holder.tvType.setText("案例" + designer.getCaseimgs().size() + "套");
        // A new DesignerTagAdapter is built on every bind, so a recycled row's tag strip always
        // shows this designer's styles.
        holder.listTag.setAdapter(new DesignerTagAdapter(context, designer.getDstyle()));
        // Opens DesignerDetailsActivity with this designer's id, plus the source page's name and
        // title for the details screen.
        holder.relContent.setOnClickListener(v -> DetailsHelper.open(context, DesignerDetailsActivity.class, designer.getId(),
                "MyFocusActivity", "我的关注页"));
        // Passes the whole bean, not only its id, so the owner can both call its service and drop
        // the row.
        holder.tvCancle.setOnClickListener(v -> onCancel.accept(designer));
    }

    /**
     * Row views, filled by ButterKnife from the inflated layout when the holder is constructed.
     */
    static class ViewHolder {
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.img_tag)
        ImageView imgTag;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.list_tag)
        HorizontalListView listTag;
        @BindView(R.id.tv_cancle)
        TextView tvCancle;
        @BindView(R.id.content)
        RelativeLayout relContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
