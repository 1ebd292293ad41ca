/*
 * Shows the shopping cart held by GloableParms as a list with a total price. initViews hides the
 * total and the buy button when the cart is empty at that moment, binds the cart list to a
 * ShoppingCartAdapter and computes the total. The edit, complete and buy buttons get listener
 * classes that receive this activity.
 */
package com.velmenex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.velmenex.adapter.ShoppingCartAdapter;
import com.velmenex.package293.R;
import com.velmenex.vo.Product;

import java.util.ArrayList;

public class ShoppingCarActivity extends BaseActivity {
    private Button buyButton;
    Button completeButton;
    Button editButton;
    ListView cartList;

    ArrayList cartItems;
    float totalPrice;
    private TextView totalPriceView;
    ShoppingCartAdapter cartAdapter;

    @Override
    protected final void setLayout() {
        this.setContentView(R.layout.activity_shoppingcar);
    }

    @Override
    protected final void initViews() {
        Button backButton = (Button) this.findViewById(R.id.top_button_one);
        backButton.setBackgroundResource(R.drawable.goback);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new ShoppingCarCloseClickListener(this));

        editButton = (Button) this.findViewById(R.id.top_button_two);
        editButton.setBackgroundResource(R.drawable.edit);
        editButton.setVisibility(View.VISIBLE);

        completeButton = (Button) this.findViewById(R.id.top_button_three);
        // The complete button gets its background here, but its visibility is not set anywhere in
        // this class.
        completeButton.setBackgroundResource(R.drawable.complet);

        TextView topContent = (TextView) this.findViewById(R.id.top_content);
        topContent.setText("购物车");
        cartList = (ListView) this.findViewById(R.id.shoppingcar_lv);
        totalPriceView = (TextView) this
                .findViewById(R.id.shoppingcar_totalPrice);
        buyButton = (Button) this.findViewById(R.id.shoppingcar_buy);

        // Visibility is decided once here from the cart size, and nothing in this class changes it
        // again.
        if (GloableParms.getInstance().getCartItems().size() == 0) {
            totalPriceView.setVisibility(View.INVISIBLE);
            buyButton.setVisibility(View.INVISIBLE);
        } else {
            totalPriceView.setVisibility(View.VISIBLE);
            buyButton.setVisibility(View.VISIBLE);
        }

        cartItems = GloableParms.getInstance().getCartItems();
        // This must run after totalPriceView is looked up, because updateTotalPrice writes its
        // text.
        totalPrice = updateTotalPrice();
        cartAdapter = new ShoppingCartAdapter(cartItems, this);
        cartList.setAdapter(cartAdapter);
    }

    @Override
    protected final void loadData() {

    }

    @Override
    protected final void bindListeners() {
        editButton.setOnClickListener(new ShoppingCarEditClickListener(this));
        completeButton.setOnClickListener(new ShoppingCarSaveClickListener(this));
        buyButton.setOnClickListener(new ShoppingCarCheckoutClickListener(this));
    }

    @Override
    protected final void onUnknownClick(View v) {

    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 底部导航条置灰
        super.disableTabBar();
        super.onCreate(savedInstanceState);
    }

    /**
     * Recomputes the sum from cartItems on every call and writes it as the 合计 label. The local
     * total shadows the field, so callers assign the return value themselves, as initViews does.
     */
    public final float updateTotalPrice() {
        float totalPrice = 0;
        float quantity;
        for (Product product : (ArrayList<Product>) cartItems) {
            quantity = product.getNum().intValue();
            // Each item adds its unit price times its whole-number quantity: items at 2.5 x 2 and
            // 10 x 1 give 15.0, and an empty cart gives 0.0.
            totalPrice += product.getUnitprice() * quantity;
        }

        totalPriceView.setText("合计:" + totalPrice);
        return totalPrice;
    }
}
