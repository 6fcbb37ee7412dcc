/*
 * Binds each StkChildResourceBean section to a row that has an icon and a nested RecyclerView. The
 * section's alias picks either a horizontal HotAdapter or a vertical RecenterAdapter. Each nested
 * adapter receives the section's resource list and the outer adapter's item click listener.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.sghf.domatic.R;

import app.databinding.HomeListBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkChildResourceBean;

public class HomeStyleAdapter extends BaseDBRVAdapter<StkChildResourceBean, HomeListBinding> {
  public HomeStyleAdapter() {
    super(R.layout.item_home_style, 0);
  }

  @Override
  public void convert(BaseDataBindingHolder<HomeListBinding> holder, StkChildResourceBean bean) {
    super.convert(holder, bean);
    HomeListBinding homeListBinding = holder.getDataBinding();
    // getAlias() must not be null. Only these two aliases are handled. Any other alias leaves the
    // recycled row's icon and nested list as an earlier bind left them.
    if (bean.getAlias().equals("热门动漫")) {
      homeListBinding.cartoonIcon.setImageResource(R.drawable.aaremen);
      // Every bind creates a fresh nested adapter and layout manager for this row.
      HotAdapter hotAdapter = new HotAdapter();
      homeListBinding.homeList.setLayoutManager(new LinearLayoutManager(homeListBinding.homeList.getContext(), LinearLayoutManager.HORIZONTAL, false));
      homeListBinding.homeList.setAdapter(hotAdapter);
      hotAdapter.setList(bean.getResource());
      // getOnItemClickListener() is read at bind time. A listener set on the outer adapter after a
      // row is bound reaches that row only when the row binds again.
      hotAdapter.setOnItemClickListener(getOnItemClickListener());
    } else if (bean.getAlias().equals("最近更新")) {
      homeListBinding.cartoonIcon.setImageResource(R.drawable.aazjgx);
      // The one-argument constructor gives a vertical list for this section.
      homeListBinding.homeList.setLayoutManager(new LinearLayoutManager(homeListBinding.homeList.getContext()));
      RecenterAdapter recenterAdapter = new RecenterAdapter();
      homeListBinding.homeList.setAdapter(recenterAdapter);
      recenterAdapter.setList(bean.getResource());
      recenterAdapter.setOnItemClickListener(getOnItemClickListener());
    } 
  }
}
