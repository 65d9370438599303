/*
 * Shows a ranked list in a fragment. newInstance stores an int under "id", onCreate reads it into
 * listType, and onCreateView binds the views, fills items with ten entries and attaches an inner
 * adapter. The adapter picks one of three row layouts from listType. Each row shows "TOP" with its
 * 1-based rank and a background that differs for the first three rows. onDestroyView releases the
 * view bindings, and the other lifecycle overrides forward visibility, resume, pause and hidden
 * changes to VdsAgent.
 */
package com.lannevan.dyspd.activity.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.dyspd.R;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class ListOfPopularFragment extends Fragment {

    /**
     * Selects the row layout; it stays 0 when no arguments were set, which gives the first layout.
     */
    private int listType;
    @BindView(R.id.recycler_view_1)
    RecyclerView recyclerView1;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * Holds the binding from the latest onCreateView so onDestroyView can release it.
     */
    Unbinder unbinder;

    ListOfPopularAdapter adapter;
    /**
     * Created once per fragment instance by the initializer below and shared with the adapter,
     * which keeps this same list reference.
     */
    List<TypeHolder> items;

    {
        items = new ArrayList<>();
    }


    /**
     * The id goes into the arguments Bundle so onCreate can read it back, including when the
     * platform recreates the fragment from its saved arguments.
     */
    public static ListOfPopularFragment newInstance(int id) {
        ListOfPopularFragment fragment = new ListOfPopularFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            listType = getArguments().getInt("id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The view can be created again for the same fragment after onDestroyView, while items
        // lives as long as the fragment; without this clear a second onCreateView would append ten
        // more and show twenty rows.
        this.items.clear();
        // Types 0 to 9 give each position its own view type, so position 4 reports type 4 through
        // getItemViewType.
        for (int i = 0; i < 10; i++) {
            TypeHolder typeHolder = new TypeHolder();
            typeHolder.setType(i);
            this.items.add(typeHolder);
        }
        adapter = new ListOfPopularAdapter(view.getContext(), items);
        recyclerView1.setAdapter(adapter);
        // Only load-more is enabled on the refresh layout; pull-to-refresh is turned off.
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setEnableRefresh(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView1.setLayoutManager(layoutManager);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView so the fragment holds no views once its
        // view is destroyed.
        unbinder.unbind();
    }

    /**
     * An inner, non-static class so it can read the fragment's listType and call getResources;
     * getResources needs the fragment to be attached.
     */
    public class ListOfPopularAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        Context context;
        List<TypeHolder> items;

        public ListOfPopularAdapter(Context context, List<TypeHolder> strList) {
            this.context = context;
            this.items = strList;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Returns the stored type, 0 to 9 for the list built in onCreateView;
            // onCreateViewHolder ignores this value and chooses the layout from listType.
            return items.get(position).getType();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            // The three holder classes have the same fields, so each branch does the same work; a
            // holder of any other class is left unchanged.
            if (holder instanceof ItemViewHolder) {
                ItemViewHolder holder1 = (ItemViewHolder) holder;
                // The rank is 1-based: position 0 shows "TOP1" and position 9 shows "TOP10".
                holder1.title.setText("TOP" + (position + 1));
                // The first three rows (positions 0, 1 and 2) get the rectangle background;
                // position 3 and later get rectangleb.
                if (position < 3) {
                    holder1.lineIcon.setBackground(getResources().getDrawable(R.drawable.rectangle));
                } else {
                    holder1.lineIcon.setBackground(getResources().getDrawable(R.drawable.rectangleb));
                }
            } else if (holder instanceof ItemViewHolder2) {
                ItemViewHolder2 holder1 = (ItemViewHolder2) holder;
                holder1.title.setText("TOP" + (position + 1));
                if (position < 3) {
                    holder1.lineIcon.setBackground(getResources().getDrawable(R.drawable.rectangle));
                } else {
                    holder1.lineIcon.setBackground(getResources().getDrawable(R.drawable.rectangleb));
                }
            } else if (holder instanceof ItemViewHolder3) {
                ItemViewHolder3 holder1 = (ItemViewHolder3) holder;
                holder1.title.setText("TOP" + (position + 1));
                if (position < 3) {
                    holder1.lineIcon.setBackground(getResources().getDrawable(R.drawable.rectangle));
                } else {
                    holder1.lineIcon.setBackground(getResources().getDrawable(R.drawable.rectangleb));
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The tab id passed in the arguments picks the item layout.
            switch (listType){
                case 0:
                    return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.listof_item, parent, false));
                case 1:
                    return new ItemViewHolder2(LayoutInflater.from(context).inflate(R.layout.listof_item2, parent, false));
                case 2:
                    return new ItemViewHolder3(LayoutInflater.from(context).inflate(R.layout.listof_item3, parent, false));
            }
            // Reached when listType is not 0, 1 or 2; an id of 5, for example, falls back to the
            // listof_item layout.
            return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.listof_item, parent, false));
        }

        /**
         * Looks up tv_top and line_icon once, when the row view is created, so binding does no
         * lookups; the layout must hold them as a TextView and a LinearLayout or the casts fail.
         */
        public class ItemViewHolder extends RecyclerView.ViewHolder {
            TextView title;
            LinearLayout lineIcon;

            public ItemViewHolder(@NonNull View itemView) {
                super(itemView);
                title = (TextView) itemView.findViewById(R.id.tv_top);
                lineIcon = (LinearLayout) itemView.findViewById(R.id.line_icon);
            }
        }

        /**
         * Same lookups as ItemViewHolder, used for rows inflated from listof_item2.
         */
        public class ItemViewHolder2 extends RecyclerView.ViewHolder {
            TextView title;
            LinearLayout lineIcon;

            public ItemViewHolder2(@NonNull View itemView) {
                super(itemView);
                title = (TextView) itemView.findViewById(R.id.tv_top);
                lineIcon = (LinearLayout) itemView.findViewById(R.id.line_icon);
            }
        }

        /**
         * Same lookups as ItemViewHolder, used for rows inflated from listof_item3.
         */
        public class ItemViewHolder3 extends RecyclerView.ViewHolder {
            TextView title;
            LinearLayout lineIcon;

            public ItemViewHolder3(@NonNull View itemView) {
                super(itemView);
                title = (TextView) itemView.findViewById(R.id.tv_top);
                lineIcon = (LinearLayout) itemView.findViewById(R.id.line_icon);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each lifecycle override calls super first, then reports the same event to VdsAgent with
        // this fragment.
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }
}
