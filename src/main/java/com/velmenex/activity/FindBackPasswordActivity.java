/*
 * Password-recovery screen. initViews binds the username field and the submit button, and
 * bindListeners gives the button a FindPasswordClickListener holding this activity. findPassword
 * sends the request, and the parsed result goes to FindPasswordCallback. Nothing is requested on
 * load; a request is sent only when findPassword is called.
 */
package com.velmenex.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.velmenex.package293.R;
import com.velmenex.parser.FindPasswordParser;
import com.velmenex.pay.PayConfig;
import com.velmenex.vo.RequestVo;

public class FindBackPasswordActivity extends BaseActivity
{
    EditText usernameEdit;
    private Button submitButton;
    
    // Queries the password of the given login from the server
    final void findPassword(String username)
    {
        RequestVo request = new RequestVo();
        request.context = this;
        // The login is trimmed and then passed through RegisterActivity.encodeParam before it is
        // appended, so " alice " is sent as the encoded form of "alice".
        request.url = "CorpInfo.asmx/QueryPwd?userid=" + PayConfig.companyId + "&action=UserInfo&login=" + RegisterActivity.encodeParam(username.trim());
        request.jsonParser = new FindPasswordParser();
        super.sendRequest(request, new FindPasswordCallback(this));
    }
    
    @Override
    protected final void initViews()
    {
        setTitleBar("忘记密码");
        usernameEdit = (EditText) this.findViewById(R.id.findpassword_username);
        this.submitButton = (Button) this.findViewById(R.id.findpassword_submit);
        
    }

    @Override
    protected final void onUnknownClick(View v)
    {
        
    }

    @Override
    protected final void setLayout()
    {
        this.setContentView(R.layout.activity_findbackpassword);

    }

    @Override
    protected final void loadData()
    {
    
    }

    @Override
    protected final void bindListeners()
    {
        this.submitButton.setOnClickListener(new FindPasswordClickListener(this));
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
