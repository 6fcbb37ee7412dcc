/*
 * Shows a fixed set of twelve cartoon styles in a two-column staggered grid and opens the paint
 * screen for the style the user taps. initView creates the list, the adapter and the click wiring.
 * initData then fills the list with drawable pairs, so initView has to run before initData. The
 * tapped style's photoRes is handed to CartoonPaintActivity through its static sPaintPhoto field
 * just before that activity starts.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.sghf.domatic.R;

import app.ui.adapter.CartoonStyleAdapter;
import app.bean.CartoonBean;
import app.databinding.MyProductBaseBinding;
import flc.ast.activity.CartoonPaintActivity;
import flc.ast.activity.CartoonProductionActivity;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class CartoonFragment extends BaseNoModelFragment<MyProductBaseBinding> {


    private CartoonStyleAdapter cartoonAdapter;
    private List<CartoonBean> cartoonBeans;

    /**
     * Looks the item up in the adapter by position, not in cartoonBeans. The static field is
     * written before startActivity so the new screen can read the chosen drawable.
     */
    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        CartoonPaintActivity.sPaintPhoto = cartoonAdapter.getItem(position).photoRes;
        startActivity(CartoonPaintActivity.class);
    }

    /**
     * Clears the list first, so a repeated call still leaves exactly twelve entries instead of
     * appending duplicates. Each CartoonBean pairs two drawables, aaN and aadN, for N from 1 to
     * 12. It depends on cartoonBeans and cartoonAdapter, which only initView creates.
     */
    private void getCartoonData() {
        cartoonBeans.clear();
        cartoonBeans.add(new CartoonBean(R.drawable.aa1, R.drawable.aad1));
        cartoonBeans.add(new CartoonBean(R.drawable.aa2, R.drawable.aad2));
        cartoonBeans.add(new CartoonBean(R.drawable.aa3, R.drawable.aad3));
        cartoonBeans.add(new CartoonBean(R.drawable.aa4, R.drawable.aad4));
        cartoonBeans.add(new CartoonBean(R.drawable.aa5, R.drawable.aad5));
        cartoonBeans.add(new CartoonBean(R.drawable.aa6, R.drawable.aad6));
        cartoonBeans.add(new CartoonBean(R.drawable.aa7, R.drawable.aad7));
        cartoonBeans.add(new CartoonBean(R.drawable.aa8, R.drawable.aad8));
        cartoonBeans.add(new CartoonBean(R.drawable.aa9, R.drawable.aad9));
        cartoonBeans.add(new CartoonBean(R.drawable.aa10, R.drawable.aad10));
        cartoonBeans.add(new CartoonBean(R.drawable.aa11, R.drawable.aad11));
        cartoonBeans.add(new CartoonBean(R.drawable.aa12, R.drawable.aad12));
        cartoonAdapter.setList(cartoonBeans);
    }
    

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initData() {
        getCartoonData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.containerLayout);
        // The list has to exist before initData calls getCartoonData.
        cartoonBeans = new ArrayList<>();
        // Two columns, scrolling vertically.
        mDataBinding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        cartoonAdapter = new CartoonStyleAdapter();
        mDataBinding.recyclerView.setAdapter(cartoonAdapter);
        mDataBinding.imageView.setOnClickListener(this);
        cartoonAdapter.setOnItemClickListener(this);
    }

    /**
     * Only a view with the ivMyProduct id opens the production screen. Any other id is ignored.
     */
    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivMyProduct) {
            startActivity(CartoonProductionActivity.class);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_cartoon;
    }
}
