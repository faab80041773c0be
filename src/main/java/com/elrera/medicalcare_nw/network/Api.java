/*
 * Declares the app's REST endpoints as a Retrofit service interface: each method pairs an HTTP
 * verb and a relative path with a return type that Retrofit fills from the parsed response. Every
 * call returns an RxJava Observable, so no request is sent until a subscriber attaches, and the
 * Retrofit instance needs an RxJava 2 call adapter plus a converter that can build the BaseResult
 * envelope and its bean. Methods taking @Body RequestBody send a body the caller has already
 * serialized. The other methods carry their data as query strings, form fields or multipart parts.
 */
package com.elrera.medicalcare_nw.network;

import com.elrera.medicalcare_nw.base.BaseResult;
import com.elrera.medicalcare_nw.base.BaseResultPersonnel;
import com.elrera.medicalcare_nw.bean.AddNurBean;
import com.elrera.medicalcare_nw.bean.ArticleBean;
import com.elrera.medicalcare_nw.bean.BankCardBean;
import com.elrera.medicalcare_nw.bean.CheckWorkBean;
import com.elrera.medicalcare_nw.bean.CreateNurBean;
import com.elrera.medicalcare_nw.bean.FileBean;
import com.elrera.medicalcare_nw.bean.IedetailedBean;
import com.elrera.medicalcare_nw.bean.LeaveInfoBean;
import com.elrera.medicalcare_nw.bean.MedicalBean;
import com.elrera.medicalcare_nw.bean.MedicalauthBean;
import com.elrera.medicalcare_nw.bean.MerOrderListBean;
import com.elrera.medicalcare_nw.bean.MoreEvaluateBean;
import com.elrera.medicalcare_nw.bean.MyInfoBean;
import com.elrera.medicalcare_nw.bean.MyLeaveBean;
import com.elrera.medicalcare_nw.bean.NewsBean;
import com.elrera.medicalcare_nw.bean.NewsCountBean;
import com.elrera.medicalcare_nw.bean.NurLogInfoBean;
import com.elrera.medicalcare_nw.bean.NursingBean;
import com.elrera.medicalcare_nw.bean.OederBean;
import com.elrera.medicalcare_nw.bean.OederInfoBean;
import com.elrera.medicalcare_nw.bean.PersonnelBean;
import com.elrera.medicalcare_nw.bean.RegisterBean;
import com.elrera.medicalcare_nw.bean.ResumeBean;
import com.elrera.medicalcare_nw.bean.SkillBean;
import com.elrera.medicalcare_nw.bean.TrainingBean;
import com.elrera.medicalcare_nw.bean.VideoBean;
import com.elrera.medicalcare_nw.bean.WalletBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface Api {
    //获取手机验证码
    @GET("api/sms/getcode")
    Observable<BaseResult<String>> getPhoneCode(@Query("phone") String phone);

    //注册接口
    @POST("api/register")
    Observable<BaseResult<RegisterBean>> register(@Body RequestBody requestBody);
    //忘记密码接口
    @POST("api/password")
    Observable<BaseResult<RegisterBean>> password(@Body RequestBody requestBody);
    //获取简历
    @GET("medical")
    Observable<BaseResult<ResumeBean>> getPersonal();
    /**
     * Same GET "medical" request as getPersonal, but the response data is parsed into MedicalBean
     * instead of ResumeBean. Callers choose the view of the reply that they need.
     */
    @GET("medical")
    Observable<BaseResult<MedicalBean>> getMedical();
    //注册医护人员认证体系信息
    @POST("medical/medicalauth")
    Observable<BaseResult<MedicalauthBean>> registerMedicalauth(@Body RequestBody requestBody);
    //修改密码
    @FormUrlEncoded
    @POST("api/updatePwd")
    Observable<BaseResult<String>> updatePwd(@Field("vcode") String vcode, @Field("newPwd") String newPwd);
    //修改个人简历基本信息
    @POST("medical")
    Observable<BaseResult<String>> addPersonal(@Body RequestBody requestBody);

    //添加个人简历信息
    @GET("medical/detail")
    Observable<BaseResult<String>> addResumeDetail(@Query("type") Integer type, @Query("content") String content);

  //医护人员修改个人信息
    @POST("medical/updatemedical")
    Observable<BaseResult<String>>updatemedical(@Body RequestBody body);



    //修改个人简历头像
    @Multipart
    @POST("file/one")
    Observable<BaseResult<FileBean>> uploadFile(@Part("description") RequestBody description,
                                                @Part MultipartBody.Part file);
    //获取课程证书
    @GET("medical/certificate")
    Observable<BaseResult<List<SkillBean>>> getCertificate();

    //获取培训列表
    @GET("course/course/course")
    Observable<BaseResult<List<TrainingBean>>> getTrainingCourse();

    //获取文章列表
    @GET("hyh/knowledge/list")
    Observable<BaseResult<List<ArticleBean>>> getArticleList();

    //获取文章详情
    @GET("hyh/knowledge/info")
    Observable<BaseResult<ArticleBean>> getArticleInfo(@Query("id") Integer id);

    //获取视频列表
    @GET("hyh/video/list")
    Observable<BaseResult<VideoBean>> getVideoList();

    //获取视频详情
    @GET("hyh/video/info")
    Observable<BaseResult<VideoBean.RecordsBean>> getVideoInfo(@Query("vId") Integer vId);

    //评价列表详情
    @GET("hyh/comment/info")
    Observable<BaseResult<MoreEvaluateBean>> getCommentInfo(@Query("star") Integer star);

    //系统消息列表
    @GET("hyh/news/list")
    Observable<BaseResult<List<NewsBean>>> getNewsList(@Query("newType") Integer newType);

    //个人信息
    @GET("hyh/personal/info")
    Observable<BaseResult<MyInfoBean>> getMyInfo();

    //消息中心-首页
    @GET("hyh/news/getCountAll")
    Observable<BaseResult<NewsCountBean>> getCountAll();

    //一键阅读
    @GET("hyh/news/readNewAll")
    Observable<BaseResult<String>> readNewAll(@Query("type") Integer type);

    //阅读单条消息
    @GET("hyh/news/readNew")
    Observable<BaseResult<String>> readNew(@Query("newId") Integer newId);

    //删除消息
    @GET("hyh/news/delete")
    Observable<BaseResult<String>> deleteNews(@Query("newId") Integer newId);

    //合作-商家订单列表
    @GET("hyh/merorder/getMerOrderList")
    Observable<BaseResult<List<MerOrderListBean>>> getMerOrderList();

    //获取我的订单列表
    @GET("hyh/merorder/list")
    Observable<BaseResult<List<OederBean>>> getMyOederList(@Query("mid") Integer mid, @Query("state") Integer state, @Query("rank") Integer rank);
    //获取我的钱包首页信息
    @GET("hyh/walletrecord/homePage")
    Observable<BaseResult<WalletBean>> getWallet(@Query("date") String date );

    //显示钱包收支详细
    @GET("hyh/walletrecord/list")
    Observable<BaseResult<IedetailedBean>> getDetailsList(@Query("userId") Integer userId, @Query("type") Integer type, @Query("createTime") String createTime);

    //根据订单号获取严重护理师信息
    @GET("hyh/merorder/getPersonnel")
    Observable<BaseResult<OederInfoBean>> getOrderPersonnel(@Query("id") Integer id);

    /**
     * Hits the same path as getOrderPersonnel but parses the reply with the BaseResultPersonnel
     * envelope instead of BaseResult. The two methods therefore give different typed results for
     * one response.
     */
    @GET("hyh/merorder/getPersonnel")
    Observable<BaseResultPersonnel<PersonnelBean>> getPersonnel(@Query("id") Integer id);

    //客服问题类型列表
    @GET("hyh/custquestion/getAll")
    Observable<BaseResult<List<String>>> getAll();

    //根据问题查对应答案
    @GET("hyh/custquestion/getAnswer")
    Observable<BaseResult<String>> getAnswer(@Query("question") String question);

    //我要提现
    @POST("hyh/walletrecord/withdrawDeposit")
    Observable<BaseResult<String>> withdrawDeposit(@Body RequestBody body);

    //绑定银行卡
    @POST("hyh/walletbank/binding")
    Observable<BaseResult<String>> binding(@Body RequestBody body);
    //我的银行卡
    @GET("hyh/walletbank/getAll")
    Observable<BaseResult<List<BankCardBean>>> getBankAll();

    //解绑银行卡
    @GET("hyh/walletbank/unbind")
    Observable<BaseResult<String>> getBankUnbind(@Query("cardNumber") String cardNumber);

    //服务记录
    @GET("hyh/carelog/homePage")
    Observable<BaseResult<List<NursingBean>>>getNursingList(@Query("mid")Integer mid);

    //服务记录
    @GET("hyh/carelog/getCreateLog")
    Observable<BaseResult<CreateNurBean>>getCreateLog(@Query("orderId")Integer orderId);

    //查询护理项目内容
    @GET("hyh/carelog/getProjectContent")
    Observable<BaseResult<List<AddNurBean>>>getProjectContent(@Query("id")Integer id,@Query("orderId") Integer orderId);

    //添加护理记录
    @GET("hyh/carelog/insertCareLog")
    Observable<BaseResult<String>>insertCareLog(@Query("orderId")Integer orderId,@Query("projectContentIds")List<Integer> projectContentIds);


    //查询护理日志详情，护理项目，预估医保金额等
    @GET("hyh/carelog/getCreaLog")
    Observable<BaseResult<NurLogInfoBean>>getCreaLog(@Query("orderId")Integer orderId,@Query("medicalId")Integer medicalId,@Query("personId")Integer personId,@Query("addTime")String addTime);

    //返回医护信息、被服务用户信息及服务流程图片
    @GET("hyh/attends/getState")
    Observable<BaseResult<CheckWorkBean>>getAttendsState();

    //打卡
    @POST("hyh/attends/attend")
    Observable<BaseResult<CheckWorkBean>>attend(@Body RequestBody body);
    //请假
    @POST("hyh/attends/leave")
    Observable<BaseResult<String>>leave(@Body RequestBody body);

    //请假记录
    @GET("hyh/attends/leaveList")
    Observable<BaseResult<MyLeaveBean>>getLeaveList();

    //请假条详情
    @GET("hyh/attends/getOne")
    Observable<BaseResult<LeaveInfoBean>>getLeaveInfo(@Query("attendsId") Integer attendsId);

    //取消请假
    @GET("hyh/attends/cancelLeave")
    Observable<BaseResult<String>>cancelLeave(@Query("attendsId") Integer attendsId);
}
