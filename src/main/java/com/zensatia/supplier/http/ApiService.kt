/*
 * Declares the main backend's HTTP calls as a Retrofit interface, covering sign-in and SMS codes,
 * shop and goods management, orders and shipping, tool recycling, returns, bank cards, wallet and
 * withdrawals, statistics, image upload and the area lookups. Each method only describes a
 * request: Retrofit turns its annotations into a path under baseUrl plus query parameters, form
 * fields or a raw body. Every method returns an RxJava Observable that emits the reply parsed into
 * BaseBean with its error, data and message. Most POST calls are form-encoded with a field map,
 * and lookups are GETs with @Query or @QueryMap. Nothing here keeps state.
 */
package com.zensatia.supplier.http

import com.zensatia.supplier.bean.AreaBean
import com.zensatia.supplier.bean.BalanceBean
import com.zensatia.supplier.bean.BankBean
import com.zensatia.supplier.bean.BankManagerBean
import com.zensatia.supplier.bean.ConfigBean
import com.zensatia.supplier.bean.EvelateBean
import com.zensatia.supplier.bean.EvelateDetailBean
import com.zensatia.supplier.bean.EvelateListBean
import com.zensatia.supplier.bean.GoodsLevelBean
import com.zensatia.supplier.bean.GoodsManagerBean
import com.zensatia.supplier.bean.HomePageBean
import com.zensatia.supplier.bean.HomeReviceNum
import com.zensatia.supplier.bean.HttpShopManageBean
import com.zensatia.supplier.bean.LableListBean
import com.zensatia.supplier.bean.LoginBean
import com.zensatia.supplier.bean.MainBean
import com.zensatia.supplier.bean.OrderDetailsBean
import com.zensatia.supplier.bean.OrderListBean
import com.zensatia.supplier.bean.PicBaseBean
import com.zensatia.supplier.bean.PicBean
import com.zensatia.supplier.bean.RecycleConfrimBean
import com.zensatia.supplier.bean.RegistBean
import com.zensatia.supplier.bean.ReturnDetailBean
import com.zensatia.supplier.bean.ReturnGoodsBean
import com.zensatia.supplier.bean.ReturnGoodsManagerBean
import com.zensatia.supplier.bean.ReturnMoneyBean
import com.zensatia.supplier.bean.ReycleBean
import com.zensatia.supplier.bean.SendDetailsBean
import com.zensatia.supplier.bean.SendListBean
import com.zensatia.supplier.bean.Shop
import com.zensatia.supplier.bean.ShopInfoBean
import com.zensatia.supplier.bean.ShopManagerBean
import com.zensatia.supplier.bean.ToolListBean
import com.zensatia.supplier.bean.VersionBean
import com.zensatia.supplier.bean.WithdrawBean
import com.zensatia.supplier.bean.commodity.CategorySelectBean
import com.zensatia.supplier.bean.mine.ProvinceCityDistrictBean
import com.zensatia.supplier.bean.mine.RechargeBean
import com.zensatia.supplier.bean.mine.ReflectHistoryBean
import com.zensatia.supplier.bean.mine.WalletBean

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiService {

    /**
     * Kotlin interfaces can hold constants only in a companion object, so the base URL lives here.
     * Callers read it as ApiService.baseUrl without creating the Retrofit proxy, and const makes
     * the value a compile-time constant inlined at each use.
     */
    companion object {
        /**
         * Retrofit requires a base URL that ends in a slash and throws otherwise. Relative paths
         * such as sms or v2/supplier/shop-order are appended after it, while paths that begin with
         * a slash, such as /modify-phone or /v2/supplier/shop-order/operator, are resolved from
         * the host root. Since this URL has no path segment, both forms reach the same place:
         * /modify-phone and modify-phone both end as the host followed by modify-phone. A path
         * segment added here would apply only to the relative ones.
         */
        const val baseUrl = "http://api.example/"

    }




    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("sms")
    fun send(@FieldMap map: Map<String, String>): Observable<BaseBean<String>>

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("login")
    fun login(@FieldMap map: Map<String, String>): Observable<BaseBean<LoginBean>>

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("register")
    fun regist(@FieldMap map: Map<String, String>): Observable<BaseBean<RegistBean>>

    /**
     * 获取商户店铺信息
     */
    @GET("v2/supplier/shop/shop-detail")
    fun getShopInfo(): Observable<BaseBean<Shop>>

    /**
     * 首页获取数据
     */
    @GET("v2/supplier/shop/account-inform")
    fun homePage(): Observable<BaseBean<HomePageBean>>

    /**
     * 首页获取数据
     */
    @GET("v2/supplier/shop/shop-menu")
    fun homePageList(): Observable<BaseBean<List<MainBean>>>

    /**
     * 首页获取回收数据
     */
    @GET("v2/supplier/shop-todo")
    fun homePageRecycleNum(): Observable<BaseBean<HomeReviceNum>>

    /**
     * 修改手机
     */
    @FormUrlEncoded
    @POST("/modify-phone")
    fun modifyphone(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<Any>>

    /**
     * 找回密码
     */
    @FormUrlEncoded
    @POST("/find-password")
    fun findPwd(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<Any>>

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("/modify-password")
    fun modifyPwd(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<Any>>

    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("application-advice-problem")
    fun adviceProblem(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("advice_problem_image[]") pics: List<String?>): Observable<BaseBean<String>>

    /**
     * 换绑提现
     */
    @FormUrlEncoded
    @POST("/Onlineretailers/getwd")
    fun getwd(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<Any>>

    /**
     * 订单管理
     */
    @GET("v2/supplier/shop-order")
    fun shopOrderList(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<OrderListBean>>
    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("v2/supplier/shop-order/cancel")
    fun shopOrderCancel(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<MutableList<Any>>>
    /**
     * 批量打印成功
     */
    @FormUrlEncoded
    @POST("v2/supplier/shop-order-detail/batch-print")
    fun prinSuccessList(@Field("id[]") orders : MutableList<String>): Observable<BaseBean<MutableList<Any>>>
    /**
     * 打印成功
     */
    @GET("v2/supplier/shop-order-detail/print")
    fun prinSuccess(@QueryMap map: Map<String, String>): Observable<BaseBean<MutableList<Any>>>

    /**
     * 获取二级运营操作人员
     */
    @GET("/v2/supplier/shop-order/operator")
    fun Operator(): Observable<BaseBean<AreaBean>>

    /**
     * 填写物流打印面单
     */
    @FormUrlEncoded
    @POST("v2/supplier/shop-order-detail/batch-confirm-send")
    fun sendConfrimList(@Field("id[]") orderList: MutableList<String>,
                        @Field("dq_province") dq_province : String,
                        @Field("dq_city") dq_city : String,
                        @Field("dq_area") dq_area : String,
                        @Field("dq_longitude") dq_longitude : String,
                        @Field("dq_latitude") dq_latitude : String,
                        @Field("goods_fhd") goods_fhd : String,): Observable<BaseBean<MutableList<Any>>>

    /**
     * 填写物流打印面单
     */
    @FormUrlEncoded
    @POST("v2/supplier/shop-order/confirm")
    fun sendConfrim(@Field("id") id: String,
                        @Field("dq_province") dq_province : String,
                        @Field("dq_city") dq_city : String,
                        @Field("dq_area") dq_area : String,
                        @Field("dq_longitude") dq_longitude : String,
                        @Field("dq_latitude") dq_latitude : String,
                        @Field("goods_fhd") goods_fhd : String,
                        @Field("tracking_number") tracking_number : String,
                    ): Observable<BaseBean<MutableList<Any>>>

    /**
     * 订单物流管理
     */
    @GET("v2/supplier/shop-order/send")
    fun sendList(@QueryMap map: Map<String, String>): Observable<BaseBean<MutableList<SendListBean>>>

    /**
     * 订单待回收列表
     */
    @GET("v2/supplier/shop-tool-return")
    fun recycleList(@QueryMap map: Map<String, String>): Observable<BaseBean<ReycleBean>>

    /**
     * 确认回收
     */
    @FormUrlEncoded
    @POST("v2/supplier/shop-tool-return/receive")
    fun recycleConfrim(@FieldMap map: Map<String, String>): Observable<BaseBean<RecycleConfrimBean>>

    /**
     * 自定义标签列表
     */
    @GET("v2/supplier/shop-order/send")
    fun LableList(@QueryMap map: Map<String, String>): Observable<BaseBean<LableListBean>>

    /**
     * 追加发货
     */
    @POST("v2/supplier/shop-order/add-tool")
    fun addToolToOrder(@Body map: RequestBody): Observable<BaseBean<MutableList<Any>>>

    /**
     * 订单详情
     */
    @GET("v2/supplier/shop-order/detail")
    fun shopOrderDetail(@Query("id")id:String): Observable<BaseBean<OrderDetailsBean>>
    /**
     * 修改商品数量和价格
     */
    @FormUrlEncoded
    @POST("v2/supplier/shop-order-detail/redact")
    fun editNumPrice(@FieldMap map: Map<String, String>): Observable<BaseBean<MutableList<Any>>>

    /**
     * 批量修改商品数量和价格
     */
    @FormUrlEncoded
    @POST("v2/supplier/shop-order-detail/batch-modify-goods-price")
    fun editNumPriceList(@FieldMap map: Map<String, String>,
                         @Field("id[]") orders: MutableList<String>): Observable<BaseBean<MutableList<Any>>>
    /**
     * 发件本机区域
     */
    @FormUrlEncoded
    @POST("v2/supplier/shop/area-zone")
    fun area(@Field("district_id") id:String): Observable<BaseBean<MutableList<ProvinceCityDistrictBean>>>

    /**
     * 发件本区域零散市场
     */
   @FormUrlEncoded
    @POST("v2/supplier/shop/area-zone-market")
    fun market(@Field("zone_id") id:String): Observable<BaseBean<MutableList<ProvinceCityDistrictBean>>>

    /**
     * 按商品统计发货
     */
    @GET("v2/supplier/shop-order/send-by-goods")
    fun sendListDetails(@QueryMap map: Map<String, String>): Observable<BaseBean<MutableList<SendDetailsBean>>>

    /**
     * 获取商品评价详情
     */
    @GET("v2/supplier/shop-goods-comment/detail")
    fun goodsCommentDetail(@Query("id")id:String): Observable<BaseBean<EvelateDetailBean>>

    /**
     * 获取商品评价面板统计
     */
    @GET("v2/supplier/shop-goods-comment")
    fun shopGoodsComment(@Query("page") page: Int): Observable<BaseBean<EvelateBean>>

    /**
     * 获取商品评价列表
     */
    @GET("v2/supplier/shop-goods-comment/goods-comment-list")
    fun goodsCommentList(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<EvelateListBean>>

    /**
     * 商品管理列表
     */
    @GET("v2/supplier/shop-goods")
    fun getGoodsList(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<GoodsManagerBean>>

    /**
     * 上架、下架
     */
    @FormUrlEncoded
    @POST("v2/supplier/shop-goods/isdelete")
    fun deleteGood(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<String>>

    /**
     * 编辑
     */
    @FormUrlEncoded
    @POST("v2/supplier/shop-goods/customized-update")
    fun updateGood(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<String>>

    /**
     * 编辑增加库存
     */
    @FormUrlEncoded
    @POST("v2/supplier/shop-goods/increase-stock-count")
    fun increaseStock(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<String>>

    /**
     * 查询订单商品Bean
     */
    @GET("v2/supplier/shop-goods/views")
    fun shopGoods(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<GoodsManagerBean>>

    /**
     * 退货订单列表
     */
    @GET("v2/supplier/shop-order-return")
    fun orderReturnList(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<ReturnGoodsBean>>

    /**
     * 退货订单详情
     */
    @GET("v2/supplier/shop-order-return/detail")
    fun orderReturnDetail(@Query("id")id:String): Observable<BaseBean<ReturnDetailBean>>

    /**
     * 退货订单驳回
     */
    @FormUrlEncoded
    @POST("/v2/supplier/shop-order-return/apply")
    fun ReturnApplay(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<MutableList<Any>>>

    /**
     * 退货订单收货
     */
    @FormUrlEncoded
    @POST("v2/supplier/shop-order-return/receive")
    fun ReturnReceive(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<ReturnGoodsManagerBean>>

    /**
     * 退货订单退款
     */
    @FormUrlEncoded
    @POST("v2/supplier/shop-order-return/receive-pay")
    fun receivePay(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<ReturnMoneyBean>>

    /**
     * 获取商品分类列表
     */
    @POST("v2/supplier/shop-goods/shop-goods-category")
    fun getGoodsCategory(): Observable<BaseBean<MutableList<CategorySelectBean>>>

    /**
     * 获取配置
     */
    @GET("configuration")
    fun configuration(): Observable<BaseBean<ConfigBean>>

    /**
     * 添加银行卡
     */
    @FormUrlEncoded
    @POST("v2/supplier/shop-bank-card")
    fun addBank(@FieldMap map: Map<String, String>): Observable<BaseBean<String>>

    /**
     * 删除银行卡
     */
    @FormUrlEncoded
    @POST("v2/supplier/shop-bank-card/delete-bank")
    fun delBank(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<String>>

    /**
     * 银行卡管理
     */
    @GET("v2/supplier/shop-bank-card")
    fun getBankManagerList(@Query("page") page: Int = 1): Observable<BaseBean<BankManagerBean>>

    /**
     * 获取银行列表
     */
    @GET("v2/supplier/shop-bank-card/bank-list")
    fun getBankList(): Observable<BaseBean<MutableList<BankBean>>>

    /**
     * 获取提现记录
     */
    @GET("v2/supplier/shop-withdraw")
    fun shopWithdrawHistory(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<ReflectHistoryBean>>

    /**
     * 申请提现
     */
    @FormUrlEncoded
    @POST("v2/supplier/shop-withdraw/withdraw")
    fun ApplyWithdraw(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<WithdrawBean>>

    /**
     * 充值
     */
    @FormUrlEncoded
    @POST("v1/supplier/shop-recharge")
    fun shopRecharge(@Field("money") money: String): Observable<BaseBean<RechargeBean>>

    /**
     * 获取店铺统计
     */
    @GET("v2/supplier/statistic/shop-synthesize")
    fun shopManager(): Observable<BaseBean<HttpShopManageBean>>

    /**
     * 获取店铺每天总交易额
     */
    @GET("v2/supplier/statistic/shop-order")
    fun shopOrderManager(@QueryMap map: Map<String, String>): Observable<BaseBean<MutableList<ShopManagerBean>>>

    /**
     * 获取商品等级
     */
    @POST("v2/supplier/shop-goods/goods-level")
    fun getGoodsLevel(): Observable<BaseBean<MutableList<GoodsLevelBean>>>

    /**
     * 版本号
     */
    @GET("version-check")
    fun getNewVersion(@QueryMap map: Map<String, String>): Observable<BaseBean<VersionBean>>

    /**
     * 注销账号
     */
    @GET("account-logout")
    fun LogoutAccount(): Observable<BaseBean<String>>


    /**
     * 图片上传
     */
    @POST("upload-image-file")
    fun updatePic(@Body parts: RequestBody): Observable<BaseBean<PicBean>>

    /**
     * 图片上传
     */
    @POST("upload-image-base64")
    fun upload_image_base64(@Body map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<PicBaseBean>>

    /**
     * 保存店铺信息
     */
    @FormUrlEncoded
    @POST("v2/supplier/shop")
    fun addShop(@FieldMap map: Map<String, String>, @Field("shop_image[]") pics: MutableList<String>): Observable<BaseBean<ShopInfoBean>>

    /**
     * 省市区镇村地址查询
     */
    @GET("area/province")
    fun getProvince(): Observable<BaseBean<MutableList<ProvinceCityDistrictBean>>>

    /**
     * Second step of the area cascade that starts with getProvince. The caller sends a province id
     * as the province_id query parameter and gets back a list in the same ProvinceCityDistrictBean
     * type used by every level. Each level needs an id taken from the level above, so the calls
     * must run in order: province, city, district, town, village. A lower level cannot be fetched
     * before an id from the level above is known.
     */
    @GET("area/city")
    fun getCity(@Query("province_id") id: String): Observable<BaseBean<MutableList<ProvinceCityDistrictBean>>>

    /**
     * Takes a city id as the city_id query parameter and returns the district list whose ids feed
     * getTown. The area call uses the same district_id name, but sends it as a form field in a
     * POST, whereas here and in getTown it travels in the query string.
     */
    @GET("area/district")
    fun getDistrict(@Query("city_id") id: String): Observable<BaseBean<MutableList<ProvinceCityDistrictBean>>>

    @GET("area/town")
    fun getTown(@Query("district_id") id: String?): Observable<BaseBean<MutableList<ProvinceCityDistrictBean>>>

    /**
     * Last level of the cascade, keyed by the town_id query parameter. Like the other area lookups
     * it is a plain GET with no form encoding, and it answers with the same BaseBean-wrapped list
     * of ProvinceCityDistrictBean, so one item type covers all five levels.
     */
    @GET("area/village")
    fun getVillage(@Query("town_id") id: String): Observable<BaseBean<MutableList<ProvinceCityDistrictBean>>>

    /**
     * 保存填写的商品信息
     */
    @FormUrlEncoded
    @POST("v2/supplier/shop-goods/create")
    fun sendGoodAdd(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("image[]") pics: MutableList<String>, @Field("detail[]") detailpics: MutableList<String>): Observable<BaseBean<String>>

    /**
     * 编辑商品信息
     */
    @FormUrlEncoded
    @POST("v2/supplier/shop-goods/goods-update")
    fun sendGoodUpdate(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("image[]") pics: MutableList<String>, @Field("detail[]") detailpics: MutableList<String>): Observable<BaseBean<String>>

    /**
     * 获取可发工具列表
     */
    @GET("v2/supplier/shop-tool")
    fun toolList(@Query("page") page: Int = 1): Observable<BaseBean<ToolListBean>>

    /**
     * 添加工具
     */
    @FormUrlEncoded
    @POST("v2/supplier/shop-tool/create")
    fun addTool(@FieldMap map: Map<String, String>, @Field("image[]") pics: List<String>): Observable<BaseBean<String>>

    /**
     * 删除工具
     */
    @FormUrlEncoded
    @POST("v2/supplier/shop-tool/isdelete")
    fun delTool(@FieldMap map: Map<String, String>): Observable<BaseBean<String>>

    /**
     * 获取余额
     */
    @GET("balance")
    fun getBalance(): Observable<BaseBean<BalanceBean>>

    /**
     * 查询零钱包流水
     */
    @GET("v2/supplier/shop-bill-log")
    fun getAccountLog(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): Observable<BaseBean<WalletBean>>
}
