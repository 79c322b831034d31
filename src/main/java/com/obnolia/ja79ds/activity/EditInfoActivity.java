/*
 * Shows a user's profile by id and lets the user change avatar, nickname, birthday and city only
 * when that id equals the cached login user's id. onCreate binds views and injects userId, then
 * initData creates the three presenters and requests the profile. showUserInfo(UserDetailResponse)
 * stores the result in userVo, which the avatar, nickname, birthday and city edits then mutate.
 * Every edit funnels into submitUserInfo; an avatar change first goes through Matisse picking,
 * onActivityResult and uploadFace, whose success calls submitUserInfo again without the upload
 * flag. The presenter callbacks onSubmitSuccess, onSubmitFailed and onRequestError close the
 * loading indicator that submitUserInfo opened, and for other users the screen instead offers chat
 * and reporting.
 */
package com.obnolia.ja79ds.activity;

import NewCloudApp.jiuwei205518.R;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.obnolia.ja79ds.base.BaseActivity;
import com.obnolia.ja79ds.network.NetWordResult;
import com.miriria.base_self_innovate.dialog.GG_ReportDialog;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.SelectModel;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.imsdk.TIMMessage;
import com.obnolia.ja79ds.view.DatePickerDialog;
import com.obnolia.ja79ds.view.EditDialog;
import com.yy.chat.mvp.chat.ChatPresenter;
import com.yy.chat.mvp.chat.ChatView;
import com.yy.editinformation.network.FileUploadNetWordResult;
import com.yy.editinformation.network.OkhttpUploadMultipleFileUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.impl.GlideEngine;

import app.core.base.config.ApiConfig;
import app.presenter.user.UserInfoPresenter;
import app.presenter.user.UserInfoView;
import app.common.CityDataManager;
import app.common.UserCache;
import app.feature.main.mvp.editinfo.EditInfoPresenter;
import app.feature.main.mvp.editinfo.EditInfoView;
import app.feature.main.util.ConstellationHelper;
import app.common.StringUtil;
import app.toolkit.common.util.DateFormatter;
import app.toolkit.common.util.FileUtils;

import rx.functions.Action1;

import java.io.File;
import java.text.ParseException;
import java.util.Date;

@Route(path = "/app/edit_user_activity")
public class EditInfoActivity extends BaseActivity implements UserInfoView, ChatView, EditInfoView {

    @BindView(R.id.headIv)
    public ImageView headIv;
    @BindView(R.id.nameTv)
    public TextView nameTv;
    @BindView(R.id.chatTv)
    public TextView chatTv;
    @BindView(R.id.cv)
    public CardView cv;
    @BindView(R.id.idTv)
    public TextView idTv;
    @BindView(R.id.sexTv)
    public TextView sexTv;
    @BindView(R.id.sexRl)
    public RelativeLayout sexRl;
    @BindView(R.id.constellationTv)
    public TextView constellationTv;
    @BindView(R.id.birthdayRl)
    public RelativeLayout birthdayRl;
    @BindView(R.id.cityTv)
    public TextView cityTv;
    @BindView(R.id.cityRl)
    public RelativeLayout cityRl;
    @BindView(R.id.labelTv)
    public TextView labelTv;
    @BindView(R.id.socialTv)
    public TextView socialTv;
    @BindView(R.id.labelRl)
    public RelativeLayout labelRl;
    @BindView(R.id.more)
    public LinearLayout more;


    public UserInfoPresenter userPresenter;
    /**
     * All three presenters are created in initData; onDestroy stops chatPresenter, so it relies on
     * initData having run in onCreate.
     */
    public ChatPresenter chatPresenter;
    public EditInfoPresenter infoPresenter;

    /**
     * Kept so showCityPicker can return early while a picker it built is still showing.
     */
    public OptionsPickerView optionsPicker;

    /**
     * Id of the profile being shown, filled by ARouter.inject in onCreate; each edit branch
     * compares it with the cached login user's id to decide whether editing is allowed.
     */
    @Autowired(name = "userId")
    public long userId;

    /**
     * Null until showUserInfo(UserDetailResponse) receives a profile; while null, submitUserInfo
     * refuses to send and the chat and report clicks do nothing.
     */
    public UserVo userVo;
    /**
     * Local path picked in onActivityResult; the empty default means nothing was picked, which
     * submitUserInfo(true) rejects with a toast.
     */
    public String selectedImagePath = "";

    //上传头像
    public final void uploadFace(final String filePath) {
        // Called from submitUserInfo after showLoading, so each exit has to end loading: the
        // missing-file and failure branches dismiss it here, while success hands off to
        // submitUserInfo(false), whose presenter callbacks dismiss it.
        File file = new File(filePath);
        if (!file.exists()) {
            showToast("文件不存在");
            dismissLoading();
            return;
        }
        // Only the success and failure callbacks act; the before, progress and after callbacks are
        // left empty.
        OkhttpUploadMultipleFileUtil uploadMultipleFileUtil = new OkhttpUploadMultipleFileUtil(new OkhttpUploadMultipleFileUtil.OnUploadListener() {

            @Override
            public void onBeforeUpload() {

            }

            @Override
            public void onProgress(long current, long total, boolean isUpload) {

            }

            @Override
            public void onUploadSuccess(FileUploadNetWordResult fileUploadNetWordResult) {
                // A result code of 1000 is the only one treated as success; its data is stored as
                // userVo's face before the profile is resubmitted.
                if(fileUploadNetWordResult.getCode()== 1000){
                    userVo.setFace(fileUploadNetWordResult.getData());
                    // Passing false skips the upload branch, so this second pass sends the whole
                    // profile through infoPresenter instead of looping back into uploadFace.
                    EditInfoActivity.this.submitUserInfo(false);
                }else{
                    showToast("上传失败，请重试");
                    dismissLoading();
                }
            }

            @Override
            public void onUploadFail(String msg) {
                dismissLoading();
                showToast(msg);
            }

            @Override
            public void onAfterUpload() {

            }
        });
        // Posts the file to the upload endpoint under ApiConfig.BASE_URL; the outcome arrives
        // through the listener above.
        uploadMultipleFileUtil.upload(ApiConfig.BASE_URL + "/api/file/upload", file, 1001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 666 matches the request code given to Matisse's forResult in the avatar click; only the
        // first path is read, and maxSelectable(1) there allows just one.
        if (requestCode == 666 && resultCode == RESULT_OK) {
            String imagePath = Matisse.obtainPathResult(data).get(0);

            // The preview is shown at once, before the upload has succeeded.
            Glide.with(EditInfoActivity.this).load(imagePath).into(headIv);
            selectedImagePath = imagePath;
            // true sends submitUserInfo down the upload path rather than a direct profile submit.
            submitUserInfo(true);
        }
    }
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTranslucentStatusBar();
        setStatusBarFullTransparent();
        setContentView(R.layout.activity_editinfo);



        // The action bar is hidden when present; the layout has its own back control.
        ActionBar actionBar=getSupportActionBar();
        if(actionBar!=null) {
            actionBar.hide();
        }

        ButterKnife.bind(this);

        // Injection has to come before initData, which reads userId to load the profile and set
        // button visibility; the binding above likewise supplies the chatTv and more views
        // initData touches.
        ARouter.getInstance().inject(this);

        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        chatPresenter.stop();
    }

    @Override
    public void onRequestError(NetWordResult result, String message) {
        // Also ends any loading started by submitUserInfo before showing the message.
        dismissLoading();
        showToast(message);
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    /**
     * One handler for every clickable view, dispatched by id. Each edit branch first compares
     * userId with the cached login user's id, so on another user's profile those views do nothing.
     */
    @OnClick({R.id.back, R.id.nameTv, R.id.more, R.id.headIv, R.id.birthdayRl, R.id.chatTv,
            R.id.labelRl, R.id.cityRl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.headIv:
                // Only the owner may change the avatar; storage read permission is requested
                // through RxPermissions before the picker opens.
                if(userId==UserCache.getLoginResponse().getUserVo().getUserId()) {
                    //单击更换头像
                    new RxPermissions(EditInfoActivity.this).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean succeed) {//权限是否已经授权 true代表已经授权；
                            if (succeed) {
                                // Single image, no camera capture; the choice comes back through
                                // onActivityResult with request code 666.
                                SelectionCreator selectionCreator = Matisse.from(EditInfoActivity.this)
                                        .choose(MimeType.ofImage());
                                selectionCreator.countable(true);
                                selectionCreator.maxSelectable(1);
                                selectionCreator.imageEngine(new GlideEngine());
                                selectionCreator.capture(false);
                                selectionCreator.forResult(666);
                            } else {
                                EditInfoActivity.this.showToast("请授予权限");
                            }
                        }
                    });
                }
                break;
            case R.id.nameTv:
                if(userId==UserCache.getLoginResponse().getUserVo().getUserId()) {
                    final EditDialog editDialog = new EditDialog(EditInfoActivity.this, "输入新昵称", 8);
                    final AlertDialog alertDialog = new AlertDialog.Builder(this).setView(editDialog).create();
                    alertDialog.show();
                    alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);
                    editDialog.confirmTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Blank input after trimming keeps the dialog open with a toast;
                            // otherwise the text view, userVo and server are updated and the
                            // dialog closes.
                            if (StringUtil.isEmpty(editDialog.contentEt.getText().toString().trim())) {
                                EditInfoActivity.this.showToast("昵称不能为空");
                                return;
                            }
                            nameTv.setText(editDialog.contentEt.getText().toString().trim());
                            userVo.setNick(editDialog.contentEt.getText().toString().trim());
                            submitUserInfo(false);
                            alertDialog.dismiss();
                        }
                    });
                }
            break;
            case R.id.birthdayRl:
                if(userId==UserCache.getLoginResponse().getUserVo().getUserId()) {
                    final DatePickerDialog datePicker = new DatePickerDialog(this);

                    // Non-cancelable, so this dialog closes only through the ok or cancel buttons.
                    final AlertDialog dialog = new AlertDialog.Builder(this).setView(datePicker).setCancelable(false).show();

                    datePicker.okTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            constellationTv.setText(ConstellationHelper.getConstellation(datePicker.selectedDate));
                            //parse
                            try {
                                // selectedDate is parsed with BIRTH_PATTERN, reformatted, and the
                                // age computed from that string; under 18 shows a toast and
                                // returns with the dialog still open so another date can be
                                // chosen. A ParseException is only printed, after which the dialog
                                // still closes.
                                Date birthday = DateFormatter.parseDate(datePicker.selectedDate, DateFormatter.BIRTH_PATTERN);
                                int age = DateFormatter.getAge(DateFormatter.formatDate(birthday));
                                if (age < 18) {
                                    showToast("年龄需要大于18哦");
                                    return;
                                }
                                // Birth is stored as DateFormatter.formatDate's string for the
                                // parsed date, then the whole profile is resubmitted.
                                userVo.setBirth(DateFormatter.formatDate(birthday));
                                submitUserInfo(false);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            dialog.dismiss();
                        }
                    });
                    datePicker.cancelTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
                break;
            case R.id.cityRl:
                // Owner-only; the picker's listener writes city and cityCode and resubmits.
                if(userId==UserCache.getLoginResponse().getUserVo().getUserId())
                    showCityPicker();
                break;
            case R.id.labelRl:

                // The label edit only changes labelTv; unlike the other edits it neither touches
                // userVo nor calls submitUserInfo.
                if(userId==UserCache.getLoginResponse().getUserVo().getUserId()) {
                    final EditDialog editDialog = new EditDialog(EditInfoActivity.this, "标签");
                    final AlertDialog alertDialog = new AlertDialog.Builder(this).setView(editDialog).create();
                    alertDialog.getWindow().setBackgroundDrawableResource(R.color.transparency);
                    editDialog.confirmTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (editDialog.contentEt.getText().toString().trim().equals("")) {
                                showToast("输入不能为空");
                                return;
                            }
                            labelTv.setText(editDialog.contentEt.getText().toString().trim());
                            alertDialog.dismiss();

                        }
                    });
                    alertDialog.show();
                }
                break;
            case R.id.chatTv:
                // Chat needs the loaded profile for the target's id, nick and IM id; before
                // showUserInfo delivers it, the click does nothing.
                if (userVo != null)
                    ARouter.getInstance()
                            .build("/chat/chat")
                            .withLong("toUserId", userVo.getUserId())
                            .withString("toUserName", userVo.getNick())
                            .withString("toUserImId", userVo.getImId())
                            .navigation();
                break;
            case R.id.more:
                // The chosen reason's position and detail go to chatPresenter.report, and
                // reportSucce acknowledges success; a report made before the profile loads is
                // dropped.
                new GG_ReportDialog(EditInfoActivity.this, new GG_ReportDialog.OnReportListener() {
                    @Override
                    public void onReport(SelectModel selectModel) {
                        if (userVo == null) return;

                        chatPresenter.report(userVo.getUserId(), selectModel.getPos(), selectModel.getDetail());

                    }
                }).show();
                break;
        }

    }




    @Override
    public void reportSucce() {
        showToast("举报成功，我们将跟进");
    }

    @Override
    public void showVipDlg() {

    }

    /**
     * Asks userPresenter for userId's profile on behalf of the logged-in user; the answer arrives
     * in showUserInfo(UserDetailResponse).
     */
    public final void initData() {
        userPresenter = new UserInfoPresenter(this);
        chatPresenter = new ChatPresenter(this);
        infoPresenter = new EditInfoPresenter(this);

        userPresenter.loadUserInfo(UserCache.getLoginResponse().getUserVo().getUserId(), userId);

        // On the user's own profile chat and report are hidden; for others only chatTv is set
        // visible, and more keeps its layout visibility.
        if (userId == UserCache.getLoginResponse().getUserVo().getUserId()) {
            chatTv.setVisibility(View.GONE);
            more.setVisibility(View.GONE);
        } else {
            chatTv.setVisibility(View.VISIBLE);
        }

    }


    //城市选择器
    public final void showCityPicker(){

        // Returning early while a picker is showing stops repeated taps from stacking pickers.
        if (optionsPicker != null && optionsPicker.isShowing()) {
            return;
        }
        // options1 indexes the first-level list and options2 the city inside that group of
        // getCityGroups(); options3 is unused because setPicker below supplies only two levels.
        // The same city entry supplies the shown name, userVo's city and its cityCode before the
        // resubmit.
        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String cityName = CityDataManager.getInstance().getCityGroups().get(options1).get(options2).getName();
                cityTv.setText(cityName);
                userVo.setCity(CityDataManager.getInstance().getCityGroups().get(options1).get(options2).getName());
                userVo.setCityCode(CityDataManager.getInstance().getCityGroups().get(options1).get(options2).getCode());
                submitUserInfo(false);
            }
        });
        // setSelectOptions(0) opens the picker on the first first-level entry.
        final OptionsPickerBuilder builder = optionsPickerBuilder
                .isDialog(true)
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2.0f)
                .setTextColorCenter(0xffA823F2)
                .setTextColorOut(Color.BLACK)
                .setSelectOptions(0);
        builder.setOutSideCancelable(true);
        // A new picker is built on every open; the field serves only the showing check above.
        optionsPicker = builder.build();
        // getCities() gives the first level and getCityGroups() the second; their indices must
        // line up for the listener's lookup to pick the right group.
        optionsPicker .setPicker(CityDataManager.getInstance().getCities(), CityDataManager.getInstance().getCityGroups());
        optionsPicker .show();
    }




    /**
     * With isUpdateFace true it uploads selectedImagePath and returns, and uploadFace's success
     * calls back here with false; with false it submits the profile. The null check runs before
     * showLoading, so that case leaves no loading indicator.
     */
    public final void submitUserInfo(final boolean isUpdateFace) {
        if(userVo==null){
            showToast("用户信息为空");
            return;
        }

        showLoading();
        if(isUpdateFace){
            if(!StringUtil.isEmpty(selectedImagePath)){
                String imagePath=FileUtils.normalizePath(FileUtils.normalizePath(selectedImagePath));
                uploadFace(imagePath);
                return;
            }else{
                showToast("请选择新头像");
                return;
            }
        }

        // Sends the whole current profile, not only the changed field.
        infoPresenter.submitInfo(userVo.getUserId(),userVo.getNick(),userVo.getFace(),userVo.getSex(),
                userVo.getBirth(),userVo.getProCode(),userVo.getCityCode());
    }


    /**
     * sex 1 shows the first label and any other value the second; birth goes through parseDateSafe
     * before the constellation lookup, and appending "" turns the long id into text.
     */
    public final void showUserInfo(UserVo userVo){


        Glide.with(EditInfoActivity.this).load(userVo.getFace()).into(headIv);
        nameTv.setText(userVo.getNick());
        idTv.setText(userVo.getUserId() + "");
        sexTv.setText(userVo.getSex() == 1 ? "男" : "女");
        constellationTv.setText(ConstellationHelper.getConstellation(DateFormatter.parseDateSafe(userVo.getBirth(), DateFormatter.BIRTH_PATTERN)));
        cityTv.setText(userVo.getCity());

    }

    @Override
    public void showUserInfo(UserDetailResponse response) {
        // A null response or missing profile leaves userVo as it was, so edits keep acting on any
        // earlier profile or stay blocked by submitUserInfo's null check.
        if(response == null || response.getUserVo() == null)
            return;
        showUserInfo(response.getUserVo());
        // Views and field share one object, so later edits mutate the very instance that was
        // displayed.
        this.userVo = response.getUserVo();
    }

    @Override
    public void onSubmitSuccess() {
        dismissLoading();
        // Only birth, city and cityCode are copied into the cached login profile and written back
        // through UserCache.setLoginResponse; the cached nick and face stay unchanged.
        LoginResponse loginResponse=UserCache.getLoginResponse();
        loginResponse.getUserVo().setBirth(userVo.getBirth());
        loginResponse.getUserVo().setCity(userVo.getCity());
        loginResponse.getUserVo().setCityCode(userVo.getCityCode());
        UserCache.setLoginResponse(loginResponse);
        showToast("更新成功，头像、昵称需要审核");
    }

    @Override
    public void onSubmitFailed(String msg) {
        dismissLoading();
        showToast(msg);
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    /**
     * These interface callbacks stay empty because this screen never sends chat messages itself.
     */
    @Override
    public void sendChatSuccess(NetWordResult netWordResult) {

    }

    @Override
    public void sendChatFailed(String message) {

    }

    @Override
    public void updateMessage(TIMMessage msg) {

    }
}
