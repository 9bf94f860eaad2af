// Stand-in for com.zaldenix.imooclib.ui.mobclass.MobClassFragment (course library, not served by a
// registry), written from the app's calls: the course tab on the app's layout
// imooc_fragment_mob_class. It lists the white-listed course categories and the courses of the
// chosen one, and hands each purchase to the app through EventBus.getDefault().
package com.zaldenix.imooclib.ui.mobclass;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenia.newconcepttopspeed.databinding.ImoocFragmentMobClassBinding;
import com.evvenia.newconcepttopspeed.model.NetWorkManager;
import com.google.gson.Gson;
import com.zaldenix.imooclib.R;
import com.zaldenix.imooclib.event.ImoocBuyIyubiEvent;
import com.zaldenix.imooclib.event.ImoocBuyVIPEvent;
import com.zaldenix.imooclib.event.ImoocPayCourseEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MobClassFragment extends Fragment {
    static final String CATEGORIES_URL = "http://apps.learnsite.example/imooc/getCategories.jsp";
    static final String COURSES_URL = "http://apps.learnsite.example/imooc/getCourses.jsp?categoryId=";
    private static final String KEY_CATEGORY = "category";
    private static final String KEY_DOWNLOAD = "download";
    private static final String KEY_WHITE_LIST = "whiteList";
    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(NetWorkManager.redirect(chain.request())))
            .build();

    /** Gson beans of the two endpoints. */
    public static class CategoryBean {
        public int result;
        public List<DataDTO> data;

        public static class DataDTO {
            public int id;
            public String name;
        }
    }

    public static class CourseBean {
        public int result;
        public List<DataDTO> data;

        public static class DataDTO {
            public int id;
            public String title;
            public String price;
            public boolean vipOnly;
        }
    }

    private ImoocFragmentMobClassBinding binding;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final List<CategoryBean.DataDTO> categories = new ArrayList<>();
    private final List<CourseBean.DataDTO> courses = new ArrayList<>();
    private int selected;

    /** initialCategory is shown first; showDownload shows the download icon; only white-listed categories are listed. */
    public static Bundle buildArguments(int initialCategory, boolean showDownload, ArrayList<Integer> whiteList) {
        Bundle args = new Bundle();
        args.putInt(KEY_CATEGORY, initialCategory);
        args.putBoolean(KEY_DOWNLOAD, showDownload);
        args.putIntegerArrayList(KEY_WHITE_LIST, whiteList);
        return args;
    }

    public static MobClassFragment newInstance(Bundle args) {
        MobClassFragment fragment = new MobClassFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ImoocFragmentMobClassBinding.inflate(inflater, container, false);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        selected = args.getInt(KEY_CATEGORY);
        binding.textTitle.setText("微课");
        binding.imageDownload.setVisibility(args.getBoolean(KEY_DOWNLOAD) ? View.VISIBLE : View.GONE);
        binding.toolbar.getMenu().add("爱语币").setOnMenuItemClickListener(item -> {
            EventBus.getDefault().post(new ImoocBuyIyubiEvent());
            return true;
        });
        binding.recyclerType.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.recyclerType.setAdapter(new TypeAdapter());
        binding.recyclerCourse.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerCourse.setAdapter(new CourseAdapter());
        binding.refreshContainer.setOnRefreshListener(layout -> loadCategories());
        loadCategories();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }

    private void loadCategories() {
        ArrayList<Integer> whiteList = getArguments() == null ? null : getArguments().getIntegerArrayList(KEY_WHITE_LIST);
        disposables.add(get(CATEGORIES_URL, CategoryBean.class).subscribe(bean -> {
            categories.clear();
            if (whiteList == null) {
                categories.addAll(bean.data);
            } else {
                // White-listed categories only, in the white list's order.
                for (int id : whiteList) {
                    for (CategoryBean.DataDTO category : bean.data) {
                        if (category.id == id) {
                            categories.add(category);
                        }
                    }
                }
            }
            binding.recyclerType.getAdapter().notifyDataSetChanged();
            loadCourses();
        }, error -> binding.refreshContainer.finishRefresh()));
    }

    private void loadCourses() {
        disposables.add(get(COURSES_URL + selected, CourseBean.class).subscribe(bean -> {
            courses.clear();
            courses.addAll(bean.data);
            binding.recyclerCourse.getAdapter().notifyDataSetChanged();
            binding.refreshContainer.finishRefresh();
        }, error -> binding.refreshContainer.finishRefresh()));
    }

    private static <T> Single<T> get(String url, Class<T> type) {
        return Single.fromCallable(() -> {
            try (Response response = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
                return new Gson().fromJson(response.body().string(), type);
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    private static class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }

    private class TypeAdapter extends RecyclerView.Adapter<Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.imooc_item_course_type, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            CategoryBean.DataDTO category = categories.get(position);
            TextView name = (TextView) holder.itemView;
            name.setText(category.name);
            boolean isSelected = category.id == selected;
            name.setTextColor(isSelected ? Color.parseColor("#59C395") : Color.parseColor("#656161"));
            name.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
            name.setOnClickListener(v -> {
                selected = category.id;
                notifyDataSetChanged();
                loadCourses();
            });
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }
    }

    private class CourseAdapter extends RecyclerView.Adapter<Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.imooc_item_course, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            CourseBean.DataDTO course = courses.get(position);
            ((TextView) holder.itemView.findViewById(R.id.imooc_course_title)).setText(course.title);
            ((TextView) holder.itemView.findViewById(R.id.imooc_course_price))
                    .setText(course.vipOnly ? "VIP专享" : "¥" + course.price);
            Button buy = holder.itemView.findViewById(R.id.imooc_course_buy);
            buy.setText(course.vipOnly ? "开通VIP" : "购买");
            buy.setOnClickListener(v -> EventBus.getDefault().post(course.vipOnly
                    ? new ImoocBuyVIPEvent()
                    : new ImoocPayCourseEvent(course.id, course.price, course.title)));
        }

        @Override
        public int getItemCount() {
            return courses.size();
        }
    }
}
