/*
 * Shows a screen that loads two lists through ApiClient: screening options and design cases. Both
 * replies arrive as Messages on callbackHandler, and the outer vertical RecyclerView is built only
 * after both have succeeded. CaseSelectAdapter uses rows 0 to 2 for NestedScreeningHolder rows,
 * each a horizontal inner list of selectable filter entries, and uses every later row for one case
 * bound by CaseListViewHolder. When a screening row detaches, its horizontal scroll offset is
 * copied into the activity's scrollOffset field and replayed on that row's next scroll callback. A
 * scroll listener on the outer list shows the filterDown view once the screening rows have
 * scrolled out of view.
 */
package com.lannevan.dyspd.app.CaseSelect;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.api.ApiClient;
import app.util.ToastUtil;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.lannevan.dyspd.R;
import com.lannevan.dyspd.activity.web.decorate.DecorateWebView;
import com.ixlevan.utils.library.bean.CaseList;
import com.ixlevan.utils.library.bean.Screening;

import java.util.ArrayList;
import java.util.List;

public class RyRyActivity extends AppCompatActivity {
    /**
     * Width of the default display in pixels; it is measured in initScreenWidth just before the
     * outer list is set up.
     */
    private int screenWidth;
    private RecyclerView recyclerView;
    /**
     * Starts with one seeded entry whose id is 0; the 10020 handler branch assigns the server list
     * to this field, replacing it.
     */
    private List<Screening.ScreeningBean> screenings = new ArrayList<>();
    /**
     * Assigned by the 10037 handler branch; CaseSelectAdapter reads entry position - 3 for each
     * case row.
     */
    private List<CaseList.CaseListBean> cases = new ArrayList<>();
    /**
     * Outer row that holds a horizontal RecyclerView of screening entries and tracks how far it
     * has been scrolled sideways.
     */
    private class NestedScreeningHolder extends BaseViewHolder<List<Screening.ScreeningBean>> {
        private List<Screening.ScreeningBean> screenings;
        private RecyclerView recyclerView;
        /**
         * Sum of the dx values seen by the scroll listener since the last saveScrollOffset, in
         * pixels.
         */
        private int scrollOffset ;
        /**
         * False means the next onScrolled call must first replay the offset saved on the activity.
         */
        private boolean offsetRestored = false;

        /**
         * Single-selection adapter: one entry at a time carries the check flag and the
         * case_select_bottom background.
         */
        private class ScreeningAdapter extends RecyclerView.Adapter<ScreeningViewHolder> {
            private List<Screening.ScreeningBean> items;
            /**
             * Id of the entry last checked by a click; it starts at 0, so the id-0 entry shows as
             * selected until something else is picked.
             */
            private int selectedId = 0;
            public ScreeningAdapter(List<Screening.ScreeningBean> mFruitList) {
                items = mFruitList;

            }
            /**
             * Worked case: with selectedId 5, an item with id 3 has its check cleared and
             * background removed, and an item with id 5 whose check is true gets the highlight.
             * While selectedId is 0, the id-0 item is highlighted whatever its check flag.
             */
            @Override
            public void onBindViewHolder(final ScreeningViewHolder holder, int position) {
                Screening.ScreeningBean item = items.get(position);
                holder.nameView.setText(item.getName().trim());

                // Clearing check on every item that is not the selected one keeps only one item
                // checked once the full range is rebound after a click.
                if (selectedId != item.getId()) {
                    item.setCheck(false);
                    holder.nameView.setBackgroundResource(0);
                }
                if ((selectedId == item.getId() && item.getCheck()) || (selectedId == 0 && item.getId() == 0)) {
                    holder.nameView.setBackgroundResource(R.drawable.case_select_bottom);
                }
                // The click listener reads the bean from the tag, so it acts on whatever item the
                // recycled view holds at click time.
                holder.nameView.setTag(item);
                holder.nameView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        Screening.ScreeningBean item = (Screening.ScreeningBean) v.getTag();
                        // Tapping a checked item unchecks it but leaves selectedId unchanged, so
                        // after the rebind it shows no highlight, except the id-0 item while
                        // selectedId is still 0.
                        if (item.getCheck()) {
                            item.setCheck(false);
                            holder.nameView.setBackgroundResource(0);
                        } else {
                            selectedId = item.getId();
                            item.setCheck(true);
                            holder.nameView.setBackgroundResource(R.drawable.case_select_bottom);
                        }
                        // Rebinding every row lets onBindViewHolder strip the check and background
                        // from the previously selected item.
                        ScreeningAdapter.this.notifyItemRangeChanged(0, items.size());

                    }
                });

            }

            @Override
            public ScreeningViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_case_select_stype, null, false);
                ScreeningViewHolder holder = new ScreeningViewHolder(view);
                return holder;
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

        }

        /**
         * Looks up the inner RecyclerView in the inflated row and registers the scroll listener
         * once for the life of this holder.
         */
        public NestedScreeningHolder(int resLayout, ViewGroup root, int viewtype, List<Screening.ScreeningBean> mFruitList) {
            super(resLayout, root, viewtype);
            this.screenings = mFruitList;
            recyclerView = (RecyclerView) itemView.findViewById(R.id.item_recyclerview);
            this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // The first callback after a reset replays the saved offset with scrollBy. The
                    // value lives in one activity field, so all three screening rows share it: the
                    // last row to detach sets what each row restores.
                    if(!RyRyActivity.NestedScreeningHolder.this.offsetRestored){
                        RyRyActivity.NestedScreeningHolder.this.offsetRestored = true;
                        RyRyActivity.NestedScreeningHolder.this.recyclerView.scrollBy(RyRyActivity.this.scrollOffset, 0);
                    }
                    // Accumulating dx keeps scrollOffset in step with the row's horizontal
                    // position while every scroll passes through this listener.
                    RyRyActivity.NestedScreeningHolder.this.scrollOffset += dx;
                }
            });
        }

        /**
         * A new LayoutManager and a new ScreeningAdapter are created on every bind, so selectedId
         * starts again at 0. The check flags live on the shared beans and carry over.
         */
        @Override
        public void bindData(List<Screening.ScreeningBean> screenings, int position) {
            //内层RecyclerView的LayoutManager （这里以线性布局，横向实现）
            recyclerView.setLayoutManager(new LinearLayoutManager( RyRyActivity.this, LinearLayoutManager.HORIZONTAL, false));
            //内层RecyclerView的adapter
            recyclerView.setAdapter(new ScreeningAdapter(screenings));
        }
        /**
         * Called when the row detaches: it moves the offset to the activity, resets the local
         * counter and arms the restore for the next scroll.
         */
        public void saveScrollOffset(){
            RyRyActivity.this.scrollOffset = this.scrollOffset;
            this.offsetRestored = false;
            this.scrollOffset = 0;
        }
    }

    static class ScreeningViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;


        public ScreeningViewHolder(View itemView) {

            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.fruit_name);

        }
    }
    /**
     * 初始化显示尺寸
     */
    private void initScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;

    }

    /**
     * Converts dp to px with the current density and rounds by adding 0.5 before truncating, e.g.
     * 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    private int dipToPx(float dip) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getResources().getDisplayMetrics()) + 0.5f);
    }
    /**
     * Row holder meant to show a square image and a toast with its position when tapped.
     */
    private class PositionHolder extends BaseViewHolder<Integer> {
        private ImageView imageView;

        public PositionHolder(int resLayout, ViewGroup root, int viewtype) {
            super(resLayout, root, viewtype);

            ViewGroup.LayoutParams layoutParams = this.imageView.getLayoutParams();
            // Makes the image square at a third of screenWidth, e.g. 1080 px gives 360 × 360;
            // screenWidth must already be measured.
            layoutParams.height = layoutParams.width = screenWidth/3;
            imageView.setLayoutParams(layoutParams);
        }

        @Override
        public void bindData(Integer item, final int position) {
            // position is captured when the row is bound, so the toast shows the bind-time
            // position, not the current one.
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    Toast toast=Toast.makeText(RyRyActivity.this,"position"+":"+position,Toast.LENGTH_SHORT);
                    toast.show();
                    VdsAgent.showToast(toast);
                }
            });
        }
    }

    /**
     * Row holder that shows a list of cases in an inner vertical RecyclerView.
     */
    class NestedCaseListHolder  extends BaseViewHolder<List<CaseList.CaseListBean>>{

        RecyclerView recyclerView;
        List<CaseList.CaseListBean> cases;
        private final int spanCount = 3;
        public NestedCaseListHolder(int layout,ViewGroup root, int viewType,List<CaseList.CaseListBean> list){
            super(layout,root,viewType);
            this.cases= list;
            recyclerView = (RecyclerView) itemView.findViewById(R.id.item_recyclerview);
        }
        /**
         * Replaces the held list with the bound data and installs a new LayoutManager and
         * CaseListAdapter on each bind.
         */
        @Override
        public void bindData(List<CaseList.CaseListBean> data, int position) {
            super.bindData(data, position);
            this.cases = data;
            //内层RecyclerView的LayoutManager （这里以线性布局，纵向实现）
            recyclerView.setLayoutManager(new LinearLayoutManager(RyRyActivity.this, LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(new CaseListAdapter(this.cases));
        }
        private class CaseListAdapter extends RecyclerView.Adapter<CaseListViewHolder> {
            private List<CaseList.CaseListBean> caseBeans;
            /**
             * Refers to the most recently created holder only; each onCreateViewHolder call
             * overwrites it.
             */
            CaseListViewHolder currentHolder = null;

            public CaseListAdapter(List<CaseList.CaseListBean> cases) {

                this.caseBeans = cases;
            }

            @Override
            public CaseListViewHolder onCreateViewHolder(final ViewGroup parent, int position) {
                currentHolder = new CaseListViewHolder(R.layout.item_cast,parent,position);
                return currentHolder;
            }
            /**
             * Fills a case row the same way CaseListViewHolder.bindData does, using the adapter's
             * own list.
             */
            @Override
            public void onBindViewHolder(CaseListViewHolder holder, int position) {
                CaseList.CaseListBean caseList = caseBeans.get(position);

                String designerimg = caseList.getDesignerimg();
                // The tag is set just before the check, so the comparison sees the same reference
                // and Glide loads the image whenever the URL is non-null.
                holder.imgHead.setTag(R.id.imageid2, designerimg);
                if (holder.imgHead.getTag(R.id.imageid2) != null) {
                    if (designerimg == holder.imgHead.getTag(R.id.imageid2)) {
                        Glide.with(getBaseContext()).load(designerimg).into(holder.imgHead);
                    }
                }

                String img = caseList.getImg();
                holder.imgPhoto.setTag(R.id.imageid, img);
                if (holder.imgPhoto.getTag(R.id.imageid) != null) {
                    if (img == holder.imgPhoto.getTag(R.id.imageid)) {
                        Glide.with(getBaseContext()).load(img).centerCrop().into(holder.imgPhoto);
                    }
                }

                holder.tvName.setText(caseList.getDesignername());
                holder.tvTitle.setText(caseList.getName());
                holder.tvLevel.setText(caseList.getDesignerlevel());
                // Builds the description line, e.g. city "Hangzhou", empty loupanname, dstyle
                // "Modern", square "90" gives "Hangzhou | Modern | 90". A non-empty loupanname is
                // inserted after the city.
                StringBuffer stringBuffer = new StringBuffer();

                stringBuffer.append(caseList.getCityname());
                if (!TextUtils.isEmpty(caseList.getLoupanname())) {
                    stringBuffer.append(" | ").append(caseList.getLoupanname());
                }
                stringBuffer.append(" | ").append(caseList.getDstyle()).append(" | ").append(caseList.getSquare());
                holder.tvDes.setText(stringBuffer.toString());

                // The tapped view carries its bean, and the listener returns early when the tag is
                // null.
                holder.linCase.setTag(caseList);
                holder.linCase.setOnClickListener(new View.OnClickListener() {

                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        if (v.getTag() == null) return;
                        CaseList.CaseListBean entity = ((CaseList.CaseListBean) v.getTag());
                        // Opens DecorateWebView with type 12 plus the case id and name, then
                        // records the "case_list_cover" event with MobclickAgent.
                        Intent intent = new Intent(v.getContext(), DecorateWebView.class);
                        intent.putExtra("type", 12);
                        intent.putExtra("id", entity.getId());
                        intent.putExtra("title", entity.getName());
                        v.getContext().startActivity(intent);
                        MobclickAgent.onEvent(v.getContext(), "case_list_cover");

                    }

                });
            }

            @Override
            public int getItemCount() {
                return caseBeans.size();
            }


        }
    }

    static class CaseListViewHolder extends BaseViewHolder<CaseList.CaseListBean>{

        @BindView(R.id.lin_case)
        LinearLayout linCase;
        @BindView(R.id.img_head)
        ImageView imgHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.img_photo)
        ImageView imgPhoto;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_level)
        TextView tvLevel;

        CaseListViewHolder(int layout,ViewGroup root, int viewType){
            super(layout,root,viewType);
            // Binding runs after super has inflated itemView, so the fields are set before any
            // bindData call.
            ButterKnife.bind(this,this.itemView);
        }
        /**
         * Loads the designer avatar and the cover image with Glide and fills the name, title,
         * level and description text. It also makes the whole row open the case page.
         */
        @Override
        public void bindData(CaseList.CaseListBean caseList, int position) {
            super.bindData(caseList, position);

            String designerimg = caseList.getDesignerimg();
            imgHead.setTag(R.id.imageid2, designerimg);
            // Because the tag was just set to the same object, the check passes for any non-null
            // URL, and the image is then loaded into the view.
            if (imgHead.getTag(R.id.imageid2) != null) {
                if (designerimg == imgHead.getTag(R.id.imageid2)) {
                    Glide.with(this.itemView.getContext()).load(designerimg).into(imgHead);
                }
            }

            String img = caseList.getImg();
            imgPhoto.setTag(R.id.imageid, img);
            if (imgPhoto.getTag(R.id.imageid) != null) {
                if (img == imgPhoto.getTag(R.id.imageid)) {
                    Glide.with(this.itemView.getContext()).load(img).centerCrop().into(imgPhoto);
                }
            }

            tvName.setText(caseList.getDesignername());
            tvTitle.setText(caseList.getName());
            tvLevel.setText(caseList.getDesignerlevel());
            // Joins city, optional loupanname, dstyle and square with " | ", e.g. "Hangzhou | Park
            // | Modern | 90".
            StringBuffer stringBuffer = new StringBuffer();

            stringBuffer.append(caseList.getCityname());
            if (!TextUtils.isEmpty(caseList.getLoupanname())) {
                stringBuffer.append(" | ").append(caseList.getLoupanname());
            }
            stringBuffer.append(" | ").append(caseList.getDstyle()).append(" | ").append(caseList.getSquare());
            tvDes.setText(stringBuffer.toString());

            linCase.setTag(caseList);
            linCase.setOnClickListener(new View.OnClickListener() {

                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // A click does nothing unless linCase holds a bean tag, which bindData always
                    // sets just above.
                    if (v.getTag() == null) return;
                    CaseList.CaseListBean entity = ((CaseList.CaseListBean) v.getTag());
                    Intent intent = new Intent(v.getContext(), DecorateWebView.class);
                    intent.putExtra("type", 12);
                    intent.putExtra("id", entity.getId());
                    intent.putExtra("title", entity.getName());
                    v.getContext().startActivity(intent);
                    MobclickAgent.onEvent(v.getContext(), "case_list_cover");

                }

            });
        }
    }
    /**
     * Sets the layout, seeds the screening list and starts both requests; the list is not built
     * here but in callbackHandler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_construction_list);

        // Seeds an entry with id 0, which ScreeningAdapter highlights while its selectedId is 0.
        Screening.ScreeningBean all = new Screening.ScreeningBean();
        all.setId(0);
        all.setName("全部");
        this.screenings.add(all);

        // Both requests reply to callbackHandler, whose branch is chosen by the what code: 10020
        // for screenings and 10037 for cases.
        requestScreenings();
        requestCases(10037);
    }

    /**
     * Runs on the thread whose Looper the handler was created with. Returning false also lets
     * Handler.handleMessage run, and the base Handler's version does nothing.
     */
    private Handler callbackHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {

                case 10037:
                    CaseList caseList = (CaseList) msg.obj;
                    // On success the list is stored and counted; on failure the server's desc is
                    // shown and the count stays short, so the outer list is not built.
                    if(caseList.isSussess()){
                        cases = caseList.getData();
                        loadedCount++;
                        // Setup runs on whichever reply succeeds second, in either order; a third
                        // success takes the count to 3 and does not rebuild.
                        if (loadedCount == 2) {
                            initScreenWidth();
                            setupRecyclerView();
                        }
                    }else {
                        ToastUtil.show(caseList.getDesc());
                    }
                    break;
                case 10020:

                    Screening result = (Screening) msg.obj;
                    // A null result is ignored without a message or a count.
                    if (result != null) {
                        if (result.isSussess()) {
                            screenings = result.getData();
                            loadedCount++;
                            if (loadedCount == 2) {
                                initScreenWidth();
                                setupRecyclerView();
                            }
                        } else {
                            ToastUtil.show(result.getDesc());
                        }
                    }
                    break;

                case 10000:
                    // Shows the message text when one is attached, otherwise a fixed fallback
                    // text.
                    ToastUtil.show(msg.obj == null ? "异常错误信息" : msg.obj.toString());
                    break;
            }
            return false;
        }
    });

    /**
     * The string "1" goes in as the sixth argument and every other filter argument is null. The
     * what code passed in becomes the branch in callbackHandler, 10037 from onCreate.
     */
    private void requestCases(int what) {
        ApiClient.getCaseList(null,null,null,null,null,String.valueOf
                (1),null,null, what, callbackHandler);
    }

    private void requestScreenings() {
        // Asks for screenings with the argument "5", answered under what code 10020.
        ApiClient.getScreening("5", 10020, callbackHandler);
    }

    /**
     * Number of successful replies so far; the value 2 means both lists are present.
     */
    private int loadedCount = 0;
    /**
     * Horizontal offset written by a detaching NestedScreeningHolder and read when a screening row
     * replays its scroll.
     */
    private int scrollOffset;
    /**
     * Creates the outer vertical list with a CaseSelectAdapter over the current screenings and
     * cases, and watches its scrolling to toggle filterDown.
     */
    private void setupRecyclerView() {

        recyclerView = this.findViewById(R.id.recylcer_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager( this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new CaseSelectAdapter(screenings,cases) );
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
            }

            @Override
            public void onScrolled(RecyclerView rv,int dx,int dy) {
                super.onScrolled(rv, dx, dy);


                LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
                // Example: with row 2 as the first visible row, filterDown is GONE; at row 3 all
                // three screening rows are above the view, so it becomes VISIBLE.
                int position=layoutManager.findFirstVisibleItemPosition();
                if(position >= 3){
                    View view = RyRyActivity.this.findViewById(R.id.filterDown);
                    view.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(view, View.VISIBLE);
                }else{
                    View view = RyRyActivity.this.findViewById(R.id.filterDown);
                    view.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(view, View.GONE);
                }
            }
        });
    }
    /**
     * Maps rows 0 to 2 to screening rows and each later row to one case, e.g. 10 cases give 13
     * rows and row 5 shows entry 2.
     */
    private class CaseSelectAdapter extends RecyclerView.Adapter<BaseViewHolder> {
        private List<Screening.ScreeningBean> screenings;
        private List<CaseList.CaseListBean> cases;

        public CaseSelectAdapter(List<Screening.ScreeningBean> mFruitList,List<CaseList.CaseListBean> list) {
            this.screenings = mFruitList;
            this.cases = list;
        }
        /**
         * View type codes; getItemViewType returns only typeScreening and typeCase.
         */
        private final int typeScreening = 1000;
        private final int typePosition = 1001;
        private final int typeCase = 1002;
        private final int typeHeadImg = 1003;

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            // Screening rows receive the whole screening list. Case rows receive the entry at
            // position - 3, and that shifted index is also the position they are given.
            if (holder instanceof RyRyActivity.NestedScreeningHolder) {
                holder.bindData(this.screenings, position);
            } else if (holder instanceof RyRyActivity.CaseListViewHolder) {
                holder.bindData(this.cases.get(position - 3), position - 3);
            }
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Returns a holder for typeScreening and typeCase; typePosition and typeHeadImg fall
            // through to null.
            switch (viewType) {
                case typeScreening:
                    NestedScreeningHolder screeningHolder = new NestedScreeningHolder(R.layout.activity_ryryry, parent, viewType, this.screenings);
                    return screeningHolder;

                case typeCase:
                    CaseListViewHolder caseHolder = new CaseListViewHolder(R.layout.item_cast, parent, viewType);
                    return caseHolder;

                case typePosition:
                    break;
                case typeHeadImg:
                    break;
            }
            return null;
        }
        @Override public void onViewAttachedToWindow(BaseViewHolder holder) {
            Log.i("mengyuan","onViewAttachedToWindow:"+holder.getClass().toString());
        }
        /**
         * Saving here lets a screening row's horizontal position survive the row scrolling off
         * screen and back.
         */
        @Override public void onViewDetachedFromWindow(BaseViewHolder holder) {

            Log.i("mengyuan","onViewDetachedFromWindow:"+holder.getClass().toString());
            if(holder instanceof RyRyActivity.NestedScreeningHolder){
                ((RyRyActivity.NestedScreeningHolder) holder).saveScrollOffset();
            }
        }
        @Override
        public int getItemCount() {
            // Three fixed screening rows come before the cases, so an empty case list still yields
            // 3 rows.
            return  this.cases.size() + 3;
        }

        @Override
        public int getItemViewType(int position) {
            // the first three rows show the filter list, the rest the cases
            if(position <= 2){
                return typeScreening;
            }
            else {
                return typeCase;
            }

        }
    }
}
