/*
 * Holds the driver app's server endpoints as string constants that callers read directly to send
 * requests or open pages. Most of them join a relative route onto HOST; the page addresses join
 * onto H5_HOST, and a few are written out in full. There are no methods or mutable state. Each
 * field is a static final String with a constant initializer, so it is a compile-time constant
 * that javac copies into every class using it, and changing a base or a route means rebuilding
 * those callers.
 */
package com.norletor.babasuper_driver;

/**
 * 接口地址
 */
public class BabaSuperUrls {
    /**
     * HOST ends with a slash and most routes here begin without one, so plain concatenation gives
     * a single separator: HOST + "bauser/AppLogin.do" ends in "app/bauser/AppLogin.do". Editing
     * HOST moves every constant built from it in one step.
     */
    public static final String HOST = "https://api.driverapp.example/app/";
    /**
     * Repeats HOST's literal instead of referring to HOST, so the two bases stay equal only if
     * both are edited together.
     */
    public static final String HOST_FILE = "https://api.driverapp.example/app/";
    //web 路径
    public static final String H5_HOST = "https://www.driverapp.example/appHtml5/";
    //注册登录
    public static final String GETYZM = HOST + "bauser/AppRegsendsms.do";//获取验证码
    /**
     * Unlike its neighbours, this route has no .do suffix. Each literal is sent as written, so a
     * suffix must not be added or dropped to match nearby lines.
     */
    public static final String GET_OTHERS_QR = HOST + "bauser/AppLogin/getInviteCode";//获取邀请码
    public static final String REGISTER = HOST + "bauser/AppRegister.do";//注册
    public static final String FORGET_PSW = HOST + "bauser/AppFindPasswd.do";//忘记密码
    public static final String LOGIN = HOST + "bauser/AppLogin.do";//登录
    public static final String ME = HOST + "bauser/getUserOwnInformation.do";//获取个人信息
    /**
     * This and YZM_LOGIN share the same label but are distinct routes, AppLogsendsms.do and
     * AppSmsLogin.do. Callers pick by constant, so the label alone does not tell them apart.
     */
    public static final String YZM_LOGIN_GETYZM = HOST + "bauser/AppLogsendsms.do";//短信验证码登录
    public static final String YZM_LOGIN = HOST + "bauser/AppSmsLogin.do";//短信验证码登录
    public static final String RESET_LOGIN_PSW = HOST + "bauser/AppUseOldPwdAlterPasswdNew.do";//修改密码
    public static final String RESET_NEW_PSW = HOST + "bauser/updatePassWord.do";//忘记密码转 重置密码
    public static final String LOGIN_OUT = HOST + "bauser/AppLogout.do";//退出登录登录
    public static final String RESET_HEAD_ICON = HOST + "bauser/updateUserIcon.do";//修改头像
    public static final String QUERY_USERINFO = HOST + "bauser/queryUserInfo.do";//根据用户id查询用户信息
    /**
     * DISTRIBUTION_SHARE and FOR_MONEY_SHARE both end in getShareLink.do but sit under different
     * prefixes, so they reach different routes.
     */
    public static final String DISTRIBUTION_SHARE = HOST + "bauser/bainvitecode/getShareLink.do";//获取邀请链接
    public static final String FOR_MONEY_SHARE = HOST + "distributor/getShareLink.do";//获取分享链接
    /**
     * ABOUT_US is a business/html5/ route on HOST, while H5_ABOUT_BABA further down is a page
     * under H5_HOST. They have separate bases and change independently.
     */
    public static final String ABOUT_US = HOST + "business/html5/aboutUs.do";//关于我们
    public static final String DELETE_ACCOUNT = HOST + "bauser/deleteUserByUserId.do";//注销账号
    public static final String CHECK_OLD_LOGIN_PSW = HOST + "bauser/validateOldPassword.do";//验证旧登录密码
    public static final String SHARE_YQM = HOST + "bauser/bainvitecode/getContent.do";//获取分享内容
    public static final String YQM_INPUT = HOST + "bauser/bainvitecode/SaveBaInviteCode.do";//提交验证信息
    public static final String GET_PRO = HOST + "business/Province/getProvinceList.do";//获取省份列表


    //认证
    public static final String SAVE_ICERTIFICATION_MG = HOST + "bussiness/authentication/saveOwnerAuthentication.do";//保存货主资料
    /**
     * Certification routes use the bussiness/ segment, while order and goods routes use business/.
     * These are separate literal segments, so each route is kept exactly as written rather than
     * aligned with its neighbours.
     */
    public static final String CERTIFICATION_POST = HOST + "bussiness/authentication/queryAuthenticationInfo.do";//查询认证信息
    /**
     * The trajectory/ segment is shared with UPLOAD_TRAJECTORY in the upload group further down.
     */
    public static final String AUTH_REQUEST = HOST + "trajectory/authorize.do";//认证情况
    public static final String LOCATION_AUTH_DETAIL = HOST + "trajectory/preciseLocalizationDetail.do";//认证说明信息

    public static final String BASIC_DATA = HOST + "bussiness/basicdata/queryAllBasicData.do";//基本数据
    /**
     * These bussiness/face/ routes, together with INIT_QURY_ID_CARD, EDIT_ID_CARD, EDIT_PHONE_NUM
     * and FACE_CHECK below, form the face and ID card group and differ only in their last segment.
     */
    public static final String USER_CER_INFO = HOST + "bussiness/face/idcardAuthentication.do";//读取身份证信息
    public static final String CHECK_FACE_SAME = HOST + "bussiness/face/myFaceCheck.do";//人脸比对
    public static final String QURY_ID_CARD = HOST + "bussiness/face/queryIdcardInfo.do";//查询身份证信息
    /**
     * These two licence routes use the certificate/ prefix. They belong with the unlabelled
     * licence group further down, not with the bussiness/authentication/ routes around them.
     */
    public static final String QURY_DRIVER_LICESE = HOST + "certificate/checkDrivingLicense.do";//查询并识别驾驶证
    public static final String QUERY_DRIVER_RUN_INFO = HOST + "certificate/queryLicenseInfo.do";//查询并识别行驶证
    public static final String REAL_NAME = HOST + "bussiness/authentication/saveRealNameAuthentication.do";//保存实名认证信息
    /**
     * SAVE_MY_DATA and MY_DATA are the save and query halves of the same materials record, per
     * their labels.
     */
    public static final String SAVE_MY_DATA = HOST + "bussiness/authentication/saveBaUserLicenseAndCarMaterials.do";//保存货车/驾驶证资料
    public static final String REAL_NAME_INFO = HOST + "bussiness/authentication/queryAuthInfo.do";//查询实名认证信息
    public static final String DRIVERS_LICENSE = HOST + "bussiness/authentication/saveBaDriverLicense.do";//保存驾驶证信息
    public static final String MY_DATA = HOST + "bussiness/authentication/queryBaUserLicenseAndCarMaterials.do";//查询货车/驾驶证资料
    public static final String MY_DATA_INFO = HOST + "bussiness/authentication/queryBaUserMaterialsNormal.do";//查询 我的资料错误 信息
    public static final String CAR_RENZHENG = HOST + "bussiness/authentication/saveBaCarInfo.do";//车辆实名认证接口
    public static final String USUAL_ADDRESS = HOST + "bussiness/baReleaseline/frequentlyUsedRoute.do";//常用路线
    public static final String INIT_QURY_ID_CARD = HOST + "bussiness/face/queryUserIdcardInfo.do";//查询查询当前用户身份证
    public static final String EDIT_ID_CARD = HOST + "bussiness/face/updateIdCard.do";//更新实名成功后的身份证信息
    public static final String EDIT_PHONE_NUM = HOST + "bussiness/face/updateMobileNumFaceCheck.do";//修改手机号 人脸校验
    public static final String FACE_CHECK = HOST + "bussiness/face/facecheck.do";//直接调取人脸识别
    /**
     * PAY_BZJ, BZJ_PAY, PAY_MARGIN and PAY_BZJ_FOR_OTHER all relate to the deposit by label. Only
     * BZJ_PAY and PAY_MARGIN share a route; this one goes to the driver order controller.
     */
    public static final String PAY_BZJ = HOST + "business/baDriverOrderController/queryDriverPaymargin.do";//不等单 直接返回保证金支付主页面
    /**
     * EDIT_CAR_INFO and QUERY_CAR_INFO sit under driverBaseInfo/, apart from the car routes under
     * bussiness/authentication/ and certificate/.
     */
    public static final String EDIT_CAR_INFO = HOST + "driverBaseInfo/updateCarInfo.do";//编辑车辆信息
    public static final String QUERY_CAR_INFO = HOST + "driverBaseInfo/getCarInfo.do";//获取车辆信息

    //banner
    public static final String APP_AD_DIALOG = HOST + "business/logo/queryAdvertCode?";//广告弹窗接口
    public static final String PIC_STR = HOST + "displayLogoController/getDisplayLogo.do";//获取首页资源接口


    //alipay  微信 支付
    public static final String ALI_PAY = HOST + "baofoo/callback/getTokenId.do";//充值阿里支付
    public static final String WX_PAY = HOST + "/wechat/pay.do";//充值 微信 支付
    public static final String WX_PAY_RETURN = HOST + "wechat/appPayCallback.do";//微信支付回调接口
    /**
     * PAY and WITHDRAWMONEY share the pay/ sub-path with GET_PAY_YZM below, whose route is
     * prePay.do.
     */
    public static final String PAY = HOST + "baofoo/pay/confirmPay.do";//确认充值
    public static final String WITHDRAWMONEY = HOST + "baofoo/pay/cash.do";//确认提现接口
    public static final String MY_INTEGRAL_LIST = HOST + "integral/getUserIntegraldetail.do";//查询用户积分 明细列表
    public static final String INVITE_CONTACTS = HOST + "integral/acceptMaillistInvite.do";//邀请通讯录校验
    public static final String DELETE_ADDRESS = HOST + "bauser/alterBaAddressStatus.do";//停用地址
    public static final String EDIT_ADDRESS = HOST + "bauser/alterBaAddres.do";//编辑地址
    public static final String UPLOAD_CONTACTS = HOST + "bauser/saveContact.do";//上传通讯录
    public static final String TIXIAN_CHECKED_YZM = HOST + "business/pwd/verificationSms.do";//验证提现短信信息
    public static final String PROFIT_MINE = HOST + "distributor/proceedsDetail.do";//我的 收益
    public static final String PROFIT_DETAIL = HOST + "distributor/queryDistributionEarningsDetail.do ";//收益明细
    public static final String PROFIT_RULE = HOST + "business/html5/rules.do";//收益规则
    public static final String SERVICE_TRANSPORT_AGREEMENT = HOST + "business/html5/transportProtocol.do";//运输协议
    public static final String INVITE_CONTENG_WX = HOST + "integral/getIntegralShareContent.do";//邀请微信好友内容
    public static final String INVITE_CONTACTS_INIT = HOST + "integral/getMaillistInviteRecord.do";//邀请通讯录
    /**
     * BZJ_PAY and PAY_MARGIN hold the same route as two separate literals. Editing one leaves the
     * other unchanged, so callers using different names could diverge after a change.
     */
    public static final String BZJ_PAY = HOST + "bussiness/margin/payMargin.do";//保证金支付
    public static final String PAY_MARGIN = HOST + "bussiness/margin/payMargin.do";//保证金支付
    public static final String WALLET_PAY = HOST + "bussiness/wallet/payWallet.do";//钱包支付
    public static final String MY_ORDER_LIST = HOST + "appbill/getAppBillList.do"; //根据登录用户获取订单列表
    /**
     * These finance/ routes, like the finance block near the end, have no .do suffix.
     */
    public static final String QUERY_CER = HOST + "finance/queryCertificationStatus"; //查询微金所认证
    public static final String QUERY_CER_URL = HOST + "finance/queryUploadPhoto"; //查询微金所 认证请求H5
    public static final String FINANCE_OPEN = HOST + "finance/merchantRegister"; //微金所申请开户
    /**
     * QUERY_BILL_LIST and QUERY_NEW_BILL_LIST are separate routes on the same controller, not
     * aliases.
     */
    public static final String QUERY_BILL_LIST = HOST + "appTradeFlow/getAppTradeFlowList.do"; //查询资金流水列表
    public static final String QUERY_NEW_BILL_LIST = HOST + "appTradeFlow/getAppTradeFlowDriverList.do"; //查询新的资金流水列表
    public static final String BILL_DETAIL = HOST + "appTradeFlow/getAppTradeFlowDetail.do"; //查询资金流水详情
    public static final String VIP_BILL_DETAIL = HOST + "appTradeFlow/getAppVipTradeFlowDetail.do"; //查询秒单金和运费差额说明
    /**
     * The bank/ routes here share one prefix with BIND_BANK_MSG, CONFIRM_BIND_BANK_CRAD,
     * BANK_BINDID, CHECK_OLD_PSW and ADD_PAY_PSW. SAVE_BANK_CARD and FINANCE_ADD_CRAD use
     * different prefixes.
     */
    public static final String QUERY_BANK_CARD = HOST + "baofoo/bank/query.do";//查询用户银行卡列表
    public static final String BANK_LIST = HOST + "baofoo/bank/fastCard.do";//查询银行列表
    public static final String GET_PAY_YZM = HOST + "baofoo/pay/prePay.do";//发送验证码
    public static final String DELETE_BANK_CARD = HOST + "baofoo/bank/delete.do";//删除银行卡
    public static final String SAVE_BANK_CARD = HOST + "business/bank/SaveBaBankInforId.do";//微金所中的保存银行卡
    public static final String MY_PROFIT_NEW = HOST + "distributor/myProceeds.do ";//新版 我的 收益 及 钱包
    public static final String INTO_WALLET = HOST + "distributor/transferWallet.do ";//收益转入钱包

    public static final String GOODS_CONTACT = HOST + "history/recordHistory.do";//获取 常联系人
    public static final String FINANCE_ADD_CRAD = HOST + "finance/bindBankCard";//微金所绑定银行卡
    public static final String WALLET_INFO = HOST + "bauser/getWalletInfo.do";//余额支付界面详情
    public static final String CHECK_OLD_PSW = HOST + "baofoo/bank/validate.do";//验证原支付密码
    public static final String ADD_PAY_PSW = HOST + "baofoo/bank/payword.do";//添加支付密码
    /**
     * The three subscription routes share one controller: one lists subscribed goods, one reads
     * the subscription status and one saves it.
     */
    public static final String DINGYUE_GOODS = HOST + "bussiness/subscriptionGoods/queryBaGoodsByRoute.do";//获取订阅的货源
    public static final String QUERY_DINGYUE_STATUS = HOST + "bussiness/subscriptionGoods/querySubscriptionGoods.do";//获取货源订阅状态
    public static final String SET_DINGYUE_STATUS = HOST + "bussiness/subscriptionGoods/saveSubscriptionGoods.do";//设置货源订阅状态
    public static final String GET_INTEGRAL = HOST + "integral/getIntegralWeekRanking.do";//获取获取我的积分，近十名积分，通讯录联系人
    /**
     * These routes handle the driver's published lines. USUAL_ADDRESS and the common line group
     * (SEARCH_MY_GOODS_LINE, ADD_USER_LINES, UPDATE_ROUTE_ADDRESS) also live under
     * bussiness/baReleaseline/.
     */
    public static final String MATE_GOODS = HOST + "bussiness/baReleaseline/driverLinesMatchingGoods.do";//产出货源查询
    public static final String LINE_MANAGE = HOST + "bussiness/baReleaseline/queryReleaselineByDriverId.do";//查询已发布的路线
    public static final String LINE_REFRESH = HOST + "bussiness/baReleaseline/resendReleaseline.do";//刷新路线
    public static final String LINE_DELECT = HOST + "bussiness/baReleaseline/batchDeleteReleaseline.do";//删除路线
    public static final String ROUTE_DETAIL = HOST + "bussiness/baReleaseline/queryRouteDetail.do.do";//路线详情
    /**
     * Card binding spans two routes: preBind.do here, then bindCard.do in CONFIRM_BIND_BANK_CRAD,
     * in the order their labels give.
     */
    public static final String BIND_BANK_MSG = HOST + "baofoo/bank/preBind.do";//绑定银行卡接口
    public static final String CONFIRM_BIND_BANK_CRAD = HOST + "baofoo/bank/bindCard.do";//确认绑定银行卡接口
    public static final String BANK_BINDID = HOST + "baofoo/bank/queryBankId.do";//根据银行名称获取id

    //操作订单
    public static final String CONFIRM_GOODS = HOST + "business/baDriverOrderController/saveBaDriverConfirmOrder.do";//司机确认搬运信息
    /**
     * Lives under appbill/, not under either order controller.
     */
    public static final String CONFIRM_LOADING = HOST + "appbill/driverConsignor.do";//司机点击开始装货
    public static final String ORDER_ARRIVE_DESTINATION = HOST + "business/baDriverOrderController/driverArriveDestination.do";//司机点击到达卸货地点
    public static final String ORDER_TAKE_GOODS_FOR_JJR = HOST + "business/baDriverOrderController/driverConfrimLoading.do";//司机确认装货
    public static final String ORDER_TAKE_GOODS_FOR_HZ = HOST + "business/baDriverOrderController/driverConfrimLoadingGoods.do";//司机确认装货 有货无货
    public static final String ORDER_TAKE_GOODS_COME_FROM_HZ = HOST + "business/baAgentOrderController/driverConfrimLoadingCargo.do";//司机确认装货 是否有遗漏货物
    /**
     * Both controllers expose saveBaDriverConfirmOrder.do: CONFIRM_GOODS reaches the driver
     * controller and this constant the agent controller.
     */
    public static final String ORDER_CONFIRM = HOST + "business/baAgentOrderController/saveBaDriverConfirmOrder.do";//司机确认
    public static final String ORDER_ARRIVE_DESTINATION_FOR_HZ = HOST + "business/baAgentOrderController/driverConfirmArriveDestination.do";//司机点击到达卸货地点
    public static final String ORDER_STATUS = HOST + "business/baOrderStepsController/queryBaOrderStepsInfo.do";//查询订单步骤
    /**
     * Holds the same route as ORDER_CONFIRM, so both names reach one endpoint.
     */
    public static final String PAY_BZJ_FOR_OTHER = HOST + "business/baAgentOrderController/saveBaDriverConfirmOrder.do";//缴纳保证金 其他
    public static final String ORDER_ALL = HOST + "business/baDriverOrderController/queryOrderInfo.do";//全部 订单查询
    /**
     * ORDER_DETAIL and ORDER_DETAIL1 are distinct routes, on the driver order controller and under
     * appbill/ respectively.
     */
    public static final String ORDER_DETAIL = HOST + "business/baDriverOrderController/queryOrderDetailInfo.do";//订单详情
    public static final String ORDER_DETAIL1 = HOST + "appbill/getAppBillDetail.do";//订单详情
    /**
     * ORDER_CANCEL and CANCEL_ORDER are separate routes, driverCancelOrder.do and
     * cancleAppBill.do, not aliases.
     */
    public static final String ORDER_CANCEL = HOST + "business/baDriverOrderController/driverCancelOrder.do";//取消订单
    public static final String ORDER_REFUND = HOST + "business/baDriverOrderController/driverNotLoadingGoods.do";//司机未装货
    public static final String QUERY_REFUND_DETAILS = HOST + "business/baDriverOrderController/queryOrderRefundDetails.do";//查询退款详情


    public static final String QUERY_PAYEES_LIST = HOST + "appbill/payeesList.do";//车主获取绑定的搬运工的列表
    public static final String QUERY_PAYEE = HOST + "appbill/queryPayees.do";//车主根据搬运工 的手机号获取姓名
    public static final String BIND_PAYEES_IS = HOST + "appbill/isBind.do";//查询绑定搬运工是否成功
    /**
     * The vipbill/ routes (this one, CONFIRM_ARRIVE, CONFIRM_START, VIP_ORDER_DETAIL, UPLOAD_HD
     * and VIP_GOODS) share one prefix and form the order flow their labels tie together.
     */
    public static final String CONFIRM_VIP_ORDER = HOST + "bussiness/vipbill/confirmLoad.do";//运营确认秒单货源
    public static final String DELETE_APPBILL = HOST + "appbill/deleteAppBill.do";//删除订单
    public static final String CANCEL_ORDER = HOST + "appbill/cancleAppBill.do";//取消订单

    /**
     * QUERY_HOME_GOODS_LIST, SEARCH_GOODS_LIST and SEARCH_GOODS_MAP are three different goods
     * queries on baReleaseGoods. They differ by route, not by anything held here.
     */
    public static final String QUERY_HOME_GOODS_LIST = HOST + "business/baReleaseGoods/queryGoodsInfo.do";//首页 热门货源查询
    public static final String CONFIRM_ARRIVE = HOST + "bussiness/vipbill/confirmArrive.do";//秒单确认 汽车到达卸货点
    /**
     * HUIYUAN and JIFEN, like HELP_CENTER and the protocol routes, are business/html5/ routes on
     * HOST, not pages under H5_HOST.
     */
    public static final String HUIYUAN = HOST + "business/html5/memberRank.do";//会员 等级
    public static final String JIFEN = HOST + "business/html5/integral.do";//积分
    public static final String SEARCH_GOODS_MAP = HOST + "business/baReleaseGoods/queryReleaseGoodsInfoByMap.do";//地图模式 货源
    public static final String QUERY_SHOUCANG = HOST + "business/baCollectionGoods/queryBaCollectionGoods.do";//查询收藏货源
    public static final String QUERY_GOODS_MSG = HOST + "business/baCollectionGoods/queryBaGoodsDetail.do";//查询货源详情
    /**
     * Per its label, one route both adds and removes a favourite; batch removal uses
     * DELECT_SHOUCANG.
     */
    public static final String SHOUCANG = HOST + "business/baCollectionGoods/saveCollectionGoods.do";//收藏 或者取消 收藏

    public static final String GOODS_DETAIL_FOR_GOODS_ID = HOST + "business/baReleaseGoods/queryReleaseGoodsInfoDetail.do";//根据goodsId 查询货源详情
    public static final String GOODS_DETAIL_FOR_MSG = HOST + "appbill/getAppEntrustApplyDetail.do";//根据 消息 查询订单详情
    public static final String GOODS_SHARE = HOST + "business/baReleaseGoods/queryShareContent.do";//货源分享内容

    /**
     * Message detail, marking as read (UPDATE_ORDER_MSG) and type counts (QUERY_MSG_TYPE) all sit
     * under appMessage/.
     */
    public static final String Order_MSG_Post = HOST + "appMessage/getMessageContent.do";//消息 详情
    public static final String UPDATE_ORDER_MSG = HOST + "appMessage/updateMessageRead.do";//更新消息 把状态变成已读

    /**
     * Sits under appbill/ beside GOODS_DETAIL_FOR_MSG, the detail route for the same
     * message-driven order.
     */
    public static final String GOODS_DETAIL_FOR_MSG_REFUSE = HOST + "appbill/driverRefuseEntrustApply.do";//拒单 3

    public static final String SEARCH_GOODS_LIST = HOST + "business/baReleaseGoods/queryReleaseGoodsInfo.do";//货源查询
    public static final String SEARCH_GOODS_DETAILS = HOST + "business/baReleaseGoods/viewGoodsDetailInfoById.do";//搜索货源详情

    public static final String CONFIRM_START = HOST + "bussiness/vipbill/confirm.do";//确认开始装货
    public static final String VIP_ORDER_DETAIL = HOST + "bussiness/vipbill/getVipBillDetailInfo.do";//订单详情<-秒单

    public static final String DELECT_SHOUCANG = HOST + "business/baCollectionGoods/batchDeleteCollectionGoods.do";//批量删除收藏

    public static final String UPLOAD_HD = HOST + "bussiness/vipbill/saveElectronicReceipt.do";//上传回单
    public static final String CONFIRM_TRANSPORT = HOST + "appbill/confirmBill.do";//司机货源完成，欲确认交单

    public static final String QUERY_MAKE_MONEY = HOST + "distributor/queryProceedsRanking.do";//赚钱排名
    public static final String QUERY_MSG_TYPE = HOST + "appMessage/queryMessageTypeCount.do";//查询 消息类型 及数量


    //行驶证 驾驶证 及 常用路线
    public static final String CHECK_XSZ_LICENSE = HOST + "certificate/parseVehicleLicense.do";
    /**
     * These certificate/ routes carry no labels; the last path segment is the only description
     * each has.
     */
    public static final String SUMMIT_XSZ_LICENSE = HOST + "certificate/checkVehicleLicense.do";
    public static final String SUMI_CAR_CER_INFO = HOST + "certificate/carDriverLicense.do";
    public static final String UPDATE_DRIVER_INFO = HOST + "certificate/updateDriverLicense.do";
    public static final String EDIT_CAR_NO = HOST + "certificate/updateVehicleLicense.do";
    public static final String SEARCH_MY_GOODS_LINE = HOST + "bussiness/baReleaseline/queryDriverCommonRoute.do";

    public static final String ADD_USER_LINES = HOST + "bussiness/baReleaseline/addDriverCommonLine.do";//添加 常用路线
    public static final String UPDATE_ROUTE_ADDRESS = HOST + "bussiness/baReleaseline/updateCommonLineRoute.do";//修改 常用路线


    public static final String Report_Order = HOST + "appreport/appBillReport.do";

    public static final String Report_Detail = HOST + "appreport/getReportDetail.do";

    /**
     * UPLOAD_IMG, UpLoad_Pic and UPLOAD_CER_PIC are all file/ routes on HOST, and of the three
     * only UPLOAD_IMG ends in .do.
     */
    public static final String UPLOAD_IMG = HOST + "file/appFileUpload.do";
    public static final String UpLoad_Pic = HOST + "file/appPicUpload";//上传图片
    public static final String OUT_BZJ = HOST + "appMargin/postalAppMargin.do";//邮寄保证金
    public static final String QUERY_BZJ = HOST + "appMargin/getAppMargin.do";//查询保证金

    public static final String HELP_CENTER = HOST + "business/html5/helpCenter.do";//帮助中心

    /**
     * BROADERCAST and BROADERCAST1 are distinct routes under different controllers.
     */
    public static final String BROADERCAST = HOST + "business/logo/queryIndexData.do";//查询首页广播

    public static final String TELE_COMRECORD = HOST + "business/logo/teleComRecord.do";//电话 通话记录

    /**
     * Writes the base out as a literal instead of using HOST, so editing HOST leaves this constant
     * unchanged.
     */
    public static final String AGENT_MINE="https://api.driverapp.example/app/"+"/distributor/myProceeds.do";

    public static final String RULE_URL=HOST+"integral/getAwardRules.do";
    /**
     * The receipt/ routes cover applying for an invoice, listing eligible waybills, invoice
     * history, past applications and tax rates.
     */
    public static final String APPLY_INVOICE = HOST + "business/receipt/applyforReceipt.do";//申请发票
    public static final String QUERY_RECEIPT = HOST + "business/receipt/queryReceipt.do";//查询用户可以申请发票的运单列表
    public static final String QUERY_INVOICE = HOST + "business/receipt/queryReceiptList.do";//运费申请开票历史  查询发票列表
    public static final String APPLY_LIST_HISTORY = HOST + "business/receipt/applyforReceiptList.do";//查询所有申请运单的列表
    public static final String APPLY_TAXRATE = HOST + "business/receipt/getTaxrate.do";//查询所有税率
    /**
     * Addresses use bauser/ routes: ADD_ADDRESS and SHOWADDRESS here, EDIT_ADDRESS and
     * DELETE_ADDRESS earlier, where deleting changes an address's status.
     */
    public static final String ADD_ADDRESS = HOST + "bauser/addBaAddress.do";//新建地址
    public static final String SHOWADDRESS = HOST + "bauser/queryBaAddressListByUserId.do";//显示 地址

    /**
     * Same route as SERVICE_TRANSPORT_AGREEMENT. TRANSPORT_PROTOCOL and TRANSPORT_PROTOCOL1 point
     * to other pages despite the similar names.
     */
    public static final String TRANSPORTPROTOCOL = HOST + "business/html5/transportProtocol.do";//运输协议
    public static final String TRANSPORT_PROTOCOL = HOST + "business/html5/xinxixieyi.do";//信息协议
    public static final String TRANSPORT_PROTOCOL1 = HOST + "business/html5/huoyunxieyi.do";//货运协议

    public static final String VIP_GOODS = HOST + "bussiness/vipbill/acceptBill.do";//供应商接货

    /**
     * No .do suffix, like the other file/ routes except UPLOAD_IMG.
     */
    public static final String UPDATE_APK = HOST + "file/appVersionUpdate";//版本更新

    public static final String QUERY_COMPLAINTS = HOST + "business/baDriverComplaintGoods/queryBaComplaintReson.do";//查询投诉原因
    public static final String SAVE_COMPLAINTS = HOST + "business/baDriverComplaintGoods/saveBaDriverComplaintGoods.do";//提交投诉

    public static final String BROADERCAST1 = HOST + "bussiness/batrumpet/quyerGoodsList.do";//广播

    public static final String SINGLE_ROUT_PUSH_SWITCH = HOST + "bussiness/baReleaseline/alertDriverRoutePushStatus.do";//路线 开关

    /**
     * Evaluation reads go through BaCommentsController, while submitting an evaluation
     * (SUMMIT_APPRAISE) uses appEvaluate/.
     */
    public static final String QUERY_APPRAISE = HOST + "business/BaCommentsController/queryComments.do";//查询评价 司机
    public static final String QUERY_APPRAISE_TAG = HOST + "business/BaCommentsController/queryBaCategolayByCategloryId.do";//查询评价tag
    public static final String SUMMIT_APPRAISE = HOST + "appEvaluate/evaluateUser.do";//提交评价
    public static final String QUERY_APPRAISE_FOR_GOODS = HOST + "business/BaCommentsController/queryCommentsByUserId.do";//根据货主id 查询评价记录
    /**
     * The three loan routes share one controller. LOAN_STATUS and LOAN_ISDISSMISS return the codes
     * listed in their labels, which callers compare against.
     */
    public static final String LOAN_LODING = HOST + "business/alicredit/getTarget.do";//查询不同阶段 花儿判断

    public static final String LOAN_STATUS = HOST + "business/alicredit/getCreditStatus.do";//查询花儿状态 - undefined:未申请--0:申请中，1:申请通过,2：驳回；
    public static final String LOAN_ISDISSMISS = HOST + "business/alicredit/showAlicreditView.do";//是否弹出开花儿弹框 -isShow:（0不弹；1弹）

    /**
     * From here on, pages are built from H5_HOST, a base separate from HOST that also ends with a
     * slash, so page names join directly.
     */
    public static final String H5_BABA_LOAN = H5_HOST + "loan-baba.html";//介绍页面
    public static final String H5_LOAN = H5_HOST + "loan.html";//分期页面

    public static final String H5__CONSIGNOR_TRANSPORT = H5_HOST + "forCar-transportAgreement.html";//货主协议
    public static final String H5_FINANCE_URL = H5_HOST + "InternetAgreement.html";//协议汇总
    public static final String H5_INFO_TRANSPORT = H5_HOST + "infoTransportAgreement.html";//信息服务
    public static final String H5_SERVIE_AGGREMENT = H5_HOST + "mine-serviceAgreement.html";//服务协议
    public static final String H5_ABOUT_BABA = H5_HOST + "mine-aboutUs.html";//关于我们
    public static final String H5_PER_INFO = H5_HOST + "privacyPolicy.html";//个人信息保护政策声明
    /**
     * Ends with "?", like APP_AD_DIALOG, so callers append query parameters directly. Adding
     * another "?" would place it inside the query.
     */
    public static final String H5_TRUCKBUY = H5_HOST + "server-truckBuy.html?";//卡车 首付
    public static final String H5_QR_CODE = H5_HOST + "mine-invitationCode.html";//邀请码
    public static final String H5_MINE_INVITE = H5_HOST + "mine-invite.html";//邀请好友 分享
    public static final String H5_MINE_INCOME = H5_HOST + "mine-income.html";//累计收益
    public static final String H5_MAKE_MONEY = H5_HOST + "mine-makeMoney.html";//赚钱攻略
    public static final String H5_PHONE_CARD = H5_HOST + "server-phoneCard.html";//电话卡 模板
    /**
     * A full literal with its own host and a fixed query parameter, so neither base changes it.
     */
    public static final String CAR_URL = "https://m.driverapp.example/zhuanti/xnyc/?tg_source=APP";//新能源车

    /**
     * The wechatLogin/ routes cover third-party login: checking whether a phone binding is needed,
     * sending a code, registering with a phone, binding to an existing user and setting a
     * password.
     */
    public static final String WX_LOGIN_PHONE = HOST + "wechatLogin/register.do";//微信登录之后绑定手机号
    public static final String WX_IS_LOGIN = HOST + "wechatLogin/isFirstLogin.do";//用户是否需要绑定手机号
    /**
     * A code-sending route separate from GETYZM and YZM_LOGIN_GETYZM; each login flow uses its
     * own.
     */
    public static final String WX_YZM = HOST + "wechatLogin/getIdentifyingCode.do";//获取验证码
    public static final String WX_BIND_FOR_OLD_USER = HOST + "wechatLogin/bindWechat.do";//绑定新微信号
    public static final String WX_SET_PSD = HOST + "wechatLogin/setPassword.do";//设置密码

    //上传接口
    public static final String UPLOAD_TRAJECTORY = HOST + "trajectory/saveTrajectory.do";//轨迹上传接口
    /**
     * LOCATION_HISTORY and UPLOAD_TRAJECTORY are two track-upload routes under different prefixes;
     * per its label, this one has no time limit.
     */
    public static final String LOCATION_HISTORY = HOST + "business/baDriverFootprintController/saveDriverFootprint.do";//司机轨迹上传接口-无时间限制
    public static final String RECORD_GOODS_LIST = HOST + "driverRecord/searchGoodsRecordList.do";//获取司机历史记录-无时间限制
    public static final String RECORD_CALL_GOODS_LIST = HOST + "driverRecord/driverCallRecordList.do";//获取司机通话记录

    //微金所 结贷款接口
    public static final String FINANCE_QUERY_WALLET_INFO = HOST + "finance/querMerchantInfo";//查询虚拟账户余额
    /**
     * These finance/ routes have no .do suffix, matching the finance group earlier.
     */
    public static final String FINANCE_QUERY_BILL = HOST + "finance/queryFinanceBillList";//查询虚拟账户明细
    public static final String FINANCE_QUERY_BANKCARD = HOST + "finance/queryBindBankCard";//查询虚拟账户绑定的银行卡
    public static final String FINANCE_WITHDRAW = HOST + "finance/withdrawApply";//申请提现
    public static final String FINANCE_WITHDRAW_CONFIRM = HOST + "finance/withdrawApplyConfirm";//提现成功回调
    /**
     * FINANCE_SMS and FINANCE_SEND_SMS hold the same route, so either name reaches one endpoint.
     */
    public static final String FINANCE_SMS = HOST + "finance/smsSend";//发送短信验证码
    /**
     * Sits under inviteFriend/, apart from the finance/ prefix around it.
     */
    public static final String INVITE_QR_CODE = HOST + "inviteFriend/getQrcode";//生成二维码，口令,
    public static final String FINANCE_SEND_SMS = HOST + "finance/smsSend";//发送短信验证码

    public static final String UPLOAD_CER_PIC = HOST + "file/financeFileUpload";//上传完税证明

}
