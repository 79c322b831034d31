/*
 * Registration screen. register reads the nickname and sex and sends them with
 * NetWorkRequest.register. On success it stores the returned login in UserCache, writes a
 * UserModel flagged as the current user into Realm, then opens MainActivity and closes itself. The
 * progress dialog opens in onBegin and closes in onEnd.
 */
package com.obnolia.ja79ds.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.miriria.base_self_innovate.model.LoginResponse;
import com.obnolia.ja79ds.R;
import com.obnolia.ja79ds.base.BaseActivity;
import com.obnolia.ja79ds.model.UserModel;
import com.obnolia.ja79ds.network.NetWordResult;
import com.obnolia.ja79ds.network.NetWorkCallBack;
import com.obnolia.ja79ds.network.NetWorkRequest;

import app.common.JsonUtils;
import app.common.UserCache;
import io.realm.Realm;

/**
 * 注册: a new user picks a nickname and a sex; the server makes the account, which is kept as the
 * cached login and as the local user.
 */
public class RegisterActivity extends BaseActivity {
    public static void jump(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    private EditText nickEt;
    private RadioGroup sexRg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        nickEt = findViewById(R.id.nickEt);
        sexRg = findViewById(R.id.sexRg);
        findViewById(R.id.registerTv).setOnClickListener(v -> register());
    }

    private void register() {
        // The nickname is trimmed, so a blank one stops here with a toast.
        String nick = nickEt.getText().toString().trim();
        if (nick.isEmpty()) {
            showCustomToast("请输入昵称");
            return;
        }
        // 1 only when the male button is checked; anything else, including no choice at all, sends
        // 2.
        int sex = sexRg.getCheckedRadioButtonId() == R.id.maleRb ? 1 : 2;
        NetWorkRequest.register(nick, sex, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                showProgressDlg();
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // The result data is parsed as a LoginResponse; once cached, it supplies the id
                // and token that CommonParams.userInfo reads for later requests.
                LoginResponse login = JsonUtils.fromJson(result.getData(), LoginResponse.class);
                UserCache.setLoginResponse(login);
                // Realm allows createObject only inside a write transaction, hence the begin and
                // commit around it.
                Realm realm = Realm.getDefaultInstance();
                realm.beginTransaction();
                UserModel user = realm.createObject(UserModel.class);
                user.setId(login.getUserVo().getUserId());
                user.setImId(login.getUserVo().getImId());
                user.setNick(login.getUserVo().getNick());
                user.setHeadUrl(login.getUserVo().getFace());
                user.setGender(login.getUserVo().getSex());
                // This flag is what UserUtil.getUser queries to find the record.
                user.setUser(true);
                realm.commitTransaction();
                // The main screen opens only after the local user is committed.
                MainActivity.jump(RegisterActivity.this);
                finish();
            }

            @Override
            public void onFail(NetWordResult result, String message) {
                showCustomToast(message);
            }

            @Override
            public void onEnd() {
                dissmissProgressDlg();
            }
        }));
    }
}
