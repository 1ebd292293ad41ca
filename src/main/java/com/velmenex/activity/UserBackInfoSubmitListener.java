/*
 * Builds and sends the message request when submit is pressed. The input has all its whitespace
 * removed, and that text is encoded into the query. The activity's state decides the query: a
 * product gives typeid=1, an exhibition gives typeid=2, and neither leaves out both typeid and
 * modelid. AccountResultParser parses the reply, and UserBackInfoSubmitCallback handles it.
 */
package com.velmenex.activity;

import android.view.View;
import android.widget.Toast;

import com.velmenex.parser.AccountResultParser;
import com.velmenex.pay.PayConfig;
import com.velmenex.vo.RequestVo;

final class UserBackInfoSubmitListener
        implements
            android.view.View.OnClickListener {
    final UserBackInfoActivity activity;

    UserBackInfoSubmitListener(final UserBackInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        final String text = this.activity.input.getText().toString();
        if (text == null & text.trim().equals("")) {
            Toast.makeText(this.activity, "请输入您宝贵的意见", Toast.LENGTH_SHORT)
                    .show();
        } else {
            // All whitespace, including spaces inside the text, is removed both for the empty
            // check and for the text that is sent. Example: "hi there" is sent as "hithere".
            final String msg = this.activity.input.getText().toString()
                    .replaceAll("\\s", "");
            if (msg == null || msg.equals("")) {
                Toast.makeText(this.activity.getApplicationContext(),
                        "请在留言板上填写内容", Toast.LENGTH_SHORT).show();
            } else {
                final RequestVo reqVo = new RequestVo();
                reqVo.context = this.activity;
                if (this.activity.product != null) {
                    // subid is the id of the GloableParms user, userid is PayConfig.companyId, and
                    // modelid is the product id. User info must be present, or this line throws.
                    reqVo.url = "LeaveMsg.asmx/InsertMsg" + "?action=msg"
                            + "&typeid=1" + "&con=" + RegisterActivity.encodeParam(msg.trim()) + "&subid="
                            + GloableParms.getInstance().getUser().getUserid()
                            + "&userid=" + PayConfig.companyId + "&modelid="
                            + this.activity.product.getProductid();
                } else if (this.activity.exhibition != null) {
                    // The exhibition id goes in as modelid with typeid=2. This branch is reached
                    // only when product is null, so a product takes precedence if both are set.
                    reqVo.url = "LeaveMsg.asmx/InsertMsg" + "?action=msg"
                            + "&typeid=2" + "&con=" + RegisterActivity.encodeParam(msg.trim()) + "&subid="
                            + GloableParms.getInstance().getUser().getUserid()
                            + "&userid=" + PayConfig.companyId + "&modelid="
                            + this.activity.exhibition.getId();
                } else {
                    // No typeid or modelid is sent here. The user id is still read from
                    // GloableParms, so a user must be present.
                    reqVo.url = "LeaveMsg.asmx/InsertMsg" + "?action=msg"
                            + "&con=" + RegisterActivity.encodeParam(msg.trim()) + "&subid="
                            + GloableParms.getInstance().getUser().getUserid()
                            + "&userid=" + PayConfig.companyId;
                }
                reqVo.jsonParser = new AccountResultParser();
                this.activity.sendRequest(reqVo,
                        new UserBackInfoSubmitCallback(this.activity));
            }
        }
    }
}
