/*
 * Order-details form. It restores the recipient name, address, phone and postcode from the private
 * "userInfo" SharedPreferences, reads the order total from the intent, and hands this activity to
 * a save listener and a submit listener. All the setup, including opening the preferences, happens
 * in initViews. The listeners attached later in bindListeners therefore find prefs and totalPrice
 * already set.
 */
package com.velmenex.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.velmenex.package293.R;

public class CreateOrderActivity extends BaseActivity
{
    RadioGroup group;
    EditText nameEdit;
    EditText addressEdit;
    EditText phoneEdit;
    EditText postcodeEdit;
    private Button saveButton;
    private Button createButton;
    
    SharedPreferences prefs;
    
    float totalPrice;
    
    @Override
    protected final void initViews()
    {
        // MODE_PRIVATE keeps this preferences file to this app. Any code that saves these keys
        // must use the same "userInfo" name, or the fields below will not see its values.
        prefs = this.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        Button backButton = (Button) this.findViewById(R.id.top_button_one);
        backButton.setBackgroundResource(R.drawable.goback);
        backButton.setVisibility(View.VISIBLE);
        // The on-screen back button goes to CreateOrderCloseListener, while the system back key
        // simply finishes the activity.
        backButton.setOnClickListener(new CreateOrderCloseListener(this));
        
        TextView titleView = (TextView) this.findViewById(R.id.top_content);
        titleView.setText("填写订单信息");
        
        this.group = (RadioGroup) this.findViewById(R.id.createOrder_rg);
        this.nameEdit = (EditText) this.findViewById(R.id.createOrder_takename);
        this.addressEdit = (EditText) this.findViewById(R.id.createOrder_takeaddress);
        this.phoneEdit = (EditText) this.findViewById(R.id.createOrder_takephone);
        this.postcodeEdit = (EditText) this.findViewById(R.id.createOrder_postcode);
        
        // Each key falls back to an empty string, so on first use, before anything is saved, every
        // field starts blank.
        this.nameEdit.setText(this.prefs.getString("taskName", ""));
        this.addressEdit.setText(this.prefs.getString("taskAddress", ""));
        this.phoneEdit.setText(this.prefs.getString("taskPhone", ""));
        this.postcodeEdit.setText(this.prefs.getString("postcode", ""));
        
        this.saveButton = (Button) this.findViewById(R.id.createOrder_save);
        this.createButton = (Button) this.findViewById(R.id.createOrder_create);
        
        // Defaults to 0 when the launching intent has no "totalPrice" float extra.
        this.totalPrice = this.getIntent().getFloatExtra("totalPrice", 0);
    }

    @Override
    protected final void onUnknownClick(View v)
    {

    }

    @Override
    protected final void setLayout()
    {
        setContentView(R.layout.activity_createorder);
    }

    @Override
    protected final void loadData()
    {

    }

    @Override
    protected final void bindListeners()
    {
        this.saveButton.setOnClickListener(new SaveInfoClickListener(this));
        this.createButton.setOnClickListener(new SubmitOrderClickListener(this));
    }

    @Override
    public void onBackPressed()
    {
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        this.disableTabBar();
        super.onCreate(savedInstanceState);
    }
    

    
}
