// Stand-in for the company's server (the backend behind CWApi): a small HTTP server on 127.0.0.1
// that serves every CWApi path with in-memory state. Users register and log in, check codes are
// made per request and checked, submissions are stored per key and come back from the matching
// get, lists come from the seed data (stubs/com/obbetia/backend/seed*.json) plus what was created.
package com.obbetia.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public final class Backend {

    /** The success code that the app checks (ResultUtils, "SYS000000".equals(getCode())). */
    public static final String OK = "SYS000000";
    public static final String FAIL = "SYS000001";

    /** One line a path: path, handler kind, store, data shape (N none, O object, L list, P page, S string, B boolean, I number; X = own-code bean), then fields the server sets (field=constant, field<requestField). */
    private static final String ROUTES = """
            api/toGetLoginKey LOGINKEY toGetLoginKey O
            api/toLogin LOGIN toLogin O
            api/toRegister REGISTER toRegister O
            api/getVerifyCodeCalculate PICCODE verifyCodeCalculate O
            api/toSendSmsCode SMS toSendSmsCode S
            api/sendModifySmsCode SMS sendModifySmsCode S
            api/changePhone CHANGEPHONE changePhone N
            api/findPassword FINDPWD findPassword O
            api/getPaperByOrderGuid GET paperByOrderGuid O
            api/getAgentContact PW contact O
            api/confirmPaper SAVE confirmPaper N
            api/uploadBroken SAVE broken N
            api/getRectificationBupSupport PW bupSupport.guid O
            api/getBupSupport GET bupSupport O
            api/uploadRectificationSupport SAVE bupSupport N
            api/uploadSupport SAVE bupSupport N
            api/getPoint PW point O
            api/getProgress GET progress O
            api/getNbqList GET nbqList O
            api/getRectificationComponentInstall PW componentInstall.guid O
            api/getComponentInstall PW install O
            api/getBupSnNum PW install O
            api/getSkuList LIST skuList XL
            api/getDesignDetailInfo LIST designDetailInfo XL
            api/getRectifyBupGround PW bupGround.guid O
            api/getBupGround GET bupGround O
            api/getRectifyBupCable PW bupCable.guid O
            api/getBupCable GET bupCable O
            api/getRectificationBupBasic PW bupBasic.guid O
            api/getBupBasic GET bupBasic O
            api/buRealyPic PW ready O orderGuid<buprGuid
            api/getRectifyBupIp PW bupIp.guid O
            api/getBupIp PW bupIp.guid O
            api/workFinish PW workFinish N
            api/commitRectifyBaseModule SAVE componentInstall N
            api/commitBaseModule PW baseModule N
            api/bupGroundRectify SAVE bupGround N
            api/bupGround SAVE bupGround N
            api/bupCableRectify SAVE bupCable N
            api/bupCable SAVE bupCable N
            api/bupBasicRectififation SAVE bupBasic N
            api/bupBasic SAVE bupBasic N
            api/buRealy SAVE buRealy L
            api/rectifyBupIp SAVE bupIp N
            api/bupIp SAVE bupIp N
            api/getBupIps LIST bupIps L
            api/getRectifyBupPd PW pd O guid<orderGuid
            api/getBupPd PW pd O
            api/rectifyBupPd SAVE bupPd N
            api/bupPd PW pdSave N
            api/getRectifyBuild GET build XO
            api/getSurveyRectifyBuild GET surveyBuild XO
            api/toUpdateFile UPLOAD toUpdateFile O
            api/toSubmitAuth AUTH userinfo N
            api/getUserinfo USER userinfo O
            api/toLoginOut LOGOUT toLoginOut N
            api/toConfirmBuild CONFIRM build N
            api/toConfirmSurveyBuild CONFIRM surveyBuild N
            api/getServiceInfo ONE serviceInfo O
            api/toBindAgent COPY serviceInfo>agent O
            api/getAgentList LIST agent XL
            api/getSignList SIGNS signList XO
            api/toSign SIGN toSign O
            api/getOrderList LIST order P
            api/employerInsured INSURED workInsuredStatus N status=1 isSign=true
            api/getWorkInsuredStatus GET workInsuredStatus O
            api/getVersion VERSION version XO
            api/getOrderState ORDERSTATE order XO
            api/getHouseBaseInfo GET houseBaseInfo XO
            api/getRectifyHouseBaseInfo GET houseBaseInfo XO
            api/getMainHouseBaseInfo GET mainHouseBaseInfo XN guid<srGuid srGuid=
            api/getRectifyMainHouseBaseInfo GET mainHouseBaseInfo XO guid<srGuid srGuid=
            api/getHouseAroundInfo AROUND houseAround XL
            api/getHouseTopZDWinfo LIST zDW XL shGuid<orderGuid orderGuid=
            api/getHouseTopPlatforminfo LIST platform XL shGuid<orderGuid orderGuid=
            api/getDianbiaoInfo GET houseAround XO guid<orderGuid orderGuid=
            api/getRectifyDianbiaoInfo GET houseAround XO guid<srGuid srGuid=
            api/getZAWInfo GET houseAround XO guid<orderGuid orderGuid=
            api/getRectifyZAWInfo GET houseAround XO guid<srGuid srGuid=
            api/getZDWInfo GET zDW XO guid<orderGuid orderGuid=
            api/getRectifyZDWInfo GET zDW XO guid<srGuid srGuid=
            api/getPlatformInfo GET platform XO guid<orderGuid orderGuid=
            api/getRectifyPlatformInfo GET platform XO guid<srGuid srGuid=
            api/getKancePicInfo GET kancePicInfo XO
            api/getRectifyHouseKanceDesignPicInfo GET kancePicInfo XO guid<srGuid srGuid=
            api/getHouseTopInfo ROOFS mainHouseBaseInfo XO guid<orderGuid orderGuid=
            api/getHouseTopFaceInfo GET houseTopFaceInfo XO guid<orderGuid orderGuid=
            api/getRectifyHouseTopFaceInfo GET houseTopFaceInfo XO guid<srGuid srGuid=
            api/getHouseSlabFaceInfo GET houseTopSlab XO guid<cwGuid
            api/getRectifyHouseTopSlabInfo GET houseTopSlab XO guid<srGuid srGuid=
            api/getHouseTileFaceInfo GET houseTopTile XO guid<orderGuid orderGuid=
            api/getRectifyHouseTopTilenfo GET houseTopTile XO guid<srGuid srGuid=
            api/getRetifyPowerInfo GET powerInfo XO
            api/submitRetifyPowerInfo SAVE powerInfo N srGuid<guid
            api/getRetifyFaceResultInfo PG faceResultInfo.guid XO
            api/getFaceResultInfo GET faceResultInfo XO
            api/submitRetifyFaceResult SAVE faceResultInfo N
            api/submitFaceResult SAVE faceResultInfo N
            api/toSubmitTakan TAKAN takan O
            api/toSubmitDianbiao SAVE houseAround N type=0
            api/toSubmitRectifyDianbiao SAVE houseAround N
            api/toSubmitZAW SAVE houseAround N
            api/toSubmitRectifyZAWInfo SAVE houseAround N
            api/toSubmitZDW SAVE zDW N
            api/toSubmitRectifyZDWInfo SAVE zDW N
            api/toSubmitPlatform SAVE platform N
            api/toSubmitRectifyPlatformInfo SAVE platform N
            api/getPolicy ONE policy XO
            api/getRectificationSnList PW rectifySns L
            api/getSnList SNLIST snList L
            api/deleteSn SNDEL snList N
            api/addSn SNADD snList L
            api/addFuwu ADD fuwu N
            api/deleteFuwu DEL fuwu N guid<shGuid
            api/deletePlatform DEL platform N guid<orderGuid orderGuid=
            api/deleteZDW DEL zDW N guid<orderGuid orderGuid=
            api/deleteZAW DEL houseAround N guid<orderGuid orderGuid=
            api/updateSn SNADD snList L
            api/toSubmitBaseInfo SAVE houseBaseInfo N
            api/toSubmitRectifyBaseInfo SAVE houseBaseInfo N
            api/toSubmitToplocal SAVE houseTopFaceInfo N
            api/toSubmitRectifyToplocal SAVE houseTopFaceInfo N
            api/toSubmitRectifyTopSalb SAVE houseTopSlab N
            api/toSubmitTopSalb SAVE houseTopSlab N
            api/toSubmitTopTile SAVE houseTopTile N
            api/toSubmitRectifyTopTile SAVE houseTopTile N
            api/toSubmitRectifyMainHouseBaseInfo SAVE mainHouseBaseInfo N
            api/toSubmitMainHouseBaseInfo HOUSE mainHouseBaseInfo N
            api/toSubmitRectifyTakanDesignPic SAVE kancePicInfo N
            api/toSubmitTakanDesignPic SAVE kancePicInfo N
            api/toSubmitTakanOtherPic SAVE otherPicInfo N
            api/toSubmitRectifyTakanOtherPic SAVE otherPicInfo N
            api/toSubmitOrder SAVE order N
            api/getOrderDetail ONE order O orderGuid<home
            api/getOtherPicInfo GET otherPicInfo XO orderGuid<orderId
            api/getRectifyHouseKanceOtherPicInfo GET otherPicInfo XO guid<srGuid srGuid=
            api/getGridRecord PG gridRecord.orderGuid O
            api/submitGridRecord PG gridSubmit N
            api/getRectifyRecordInfo PG gridRecord.guid O
            api/getRecordInfo PG gridRecord.orderGuid O
            api/editRectifyRecordInfo SAVE gridRecord N
            api/editRecordInfo PG recordSave N
            api/getRectifyGridSceneInfo PG gridSceneInfo.guid O
            api/gridSceneInfo PG scene O
            api/editRectifyGridSceneInfo SAVE gridSceneInfo N
            api/editGridSceneInfo SAVE gridSceneInfo N
            api/getRectifyGridProtocol PG gridProtocol.guid O
            api/getGridProtocol GET gridProtocol O
            api/editRectifyGridProtocol SAVE gridProtocol N
            api/editGridProtocol SAVE gridProtocol N
            api/getGridRectify GET gridRectify XO
            api/submitGridRectify PG gridRectifySubmit N
            api/getGridRectifyAddressInfo PG gridAddressInfo.guid O
            api/editGridRectifyAddressInfo PG addressSave N
            api/getGridRectifyHouseInfo PG gridHouseInfo.guid O
            api/editGridRectifyHouseInfo SAVE gridHouseInfo N
            api/getMsgList LIST message XP
            api/toReadMessage SAVE message XL status=2 statusName=已读
            api/getMsgUnReadNum GET msgUnReadNum O
            api/verifyDamagedSnOfInfoChange SAVE verifyDamagedSnOfInfoChange N
            api/verifyDamagedSn PW damaged N
            api/verifyReplacesSnOfInfoChange SAVE verifyReplacesSnOfInfoChange N
            api/verifyReplacesSn PW replace N
            api/commitComponentLossOfInfoChange SAVE componentLossRecordsOfInfoChange N records<snList orderGuid<ocGuid
            api/commitComponentLoss PW loss N records<snList
            api/getComponentLossRecordsOfInfoChange LIST componentLossRecordsOfInfoChange L
            api/getComponentLossRecordData LIST componentLossRecordData L
            api/changedSurveyType SAVE changedSurveyType N
            api/getArea LIST address XL
            api/getTown LIST address XL
            api/getVillage LIST address XL
            api/getNewArea LIST address XL
            api/getNewTown LIST address XL
            api/getNewVillage LIST address XL
            api/getRectifyBupColorbond PW bupColorbond.guid O
            api/getBupColorbond GET bupColorbond O
            api/rectifyBupColorbond SAVE bupColorbond N
            api/editBupColorbond SAVE bupColorbond N
            api/getRectifyBupWaterproof PW bupWaterproof.guid O
            api/getWaterproof GET bupWaterproof O
            api/rectifyBupWaterproof SAVE bupWaterproof N
            api/editBupWaterproof SAVE bupWaterproof N
            api/getRectifyBupSecurity PW bupSecurity.guid O
            api/getWorkSecurityDetail GET bupSecurity O
            api/rectifyBupSecurity SAVE bupSecurity N
            api/editBupSecurity SAVE bupSecurity N
            api/getRectifyBupOthers PW bupOthers.guid O
            api/getBupOthers GET bupOthers O
            api/rectifyBupOthers SAVE bupOthers N
            api/editBupOthers SAVE bupOthers N
            api/getTodoOrderCount PO todoOrderCount O
            api/bindDevopsCompany BIND devopsBind N
            api/getBindDevopsCompany PO devopsBind O
            api/searchBindDevopsCompany FIND devopsCompany O
            api/getWorkOrderList LIST workOrder P
            api/getEndWorkOrderList PO endWorkOrders P closeStatus=1
            api/receiveWorkOrder PO receive N receiveStatus=2
            api/getWorkOrderDetail PO workOrderDetail O
            api/getWoHandleRecords LIST woHandleRecords L
            api/getWoAssistDetail GET woAssistDetail O
            api/getOrderStationDataInfo LIST orderStationDataInfo L
            api/getTimeoutOrderList LIST workOrder P isOverdue=1
            api/woReasonReview GET woReasonReview O
            api/woReasonConfirm PO reasonConfirm N
            api/getSolutionConf GET solutionConf O
            api/getSolutionByWcId LIST solutionByWcId L
            api/woSolveReview PO solveReview O
            api/getMaterialReceiveStatus PO materialReceiveStatus O
            api/toWorkOrderHandle PO handle N
            api/toWorkOrderApplyConvert SAVE toWorkOrderApplyConvert N
            api/getGridOtherContentInfo GET gridOtherContentInfo XO
            api/getRectifyGridOtherContentInfo PG gridOtherContentInfo.guid XO
            api/getGridServe GET gridServe O
            api/commitGridServe SAVE gridServe N
            api/getSurveyOtherInfo GET surveyOtherInfo O
            api/toSubmitSurveyOtherContent SAVE surveyOtherInfo N
            api/toSubmitGridOtherContent SAVE gridOtherContentInfo N
            api/toSubmitRectifyGridOtherContentInfo SAVE gridOtherContentInfo N
            api/toSubmitRectifySignPic SIGNPICS signPic N
            api/getRectifyBuRealyPic PW ready O
            api/rectifyBuReady SAVE buRealy N
            api/retrieveOrder LIST retrieveOrder L
            api/getXJpatrolOrderExpandDetail GET patrolOrder O
            api/getCJpatrolOrderExpandDetail GET checkOrder O
            api/getPatrolOrderList LIST patrolOrder P
            api/getCheckOrderList LIST checkOrder P
            api/getPatrolOrderDetail ONE patrolOrder O
            api/getCheckOrderDetail ONE checkOrder O
            api/roofUpSubmit SAVE patrolOrder N id<businessId
            api/commitPatrolOrderDetail SAVE patrolOrder N status=3 startPatrol=0
            api/commitCheckOrderDetail SAVE checkOrder N status=3
            api/toSubmitXJElectricMeter SAVE patrolOrder N id<businessId
            api/toSubmitCJElectricMeter SAVE checkOrder N id<businessId
            api/getDamageList LIST damageList L
            api/getCheckDamageList LIST checkDamageList L
            api/patrolDamageRecordSubmit PO damageSubmit N
            api/checkDamageRecordSubmit PO checkDamageSubmit N
            api/toSubmitXJDeviceCode SAVE patrolOrder N id<businessId
            api/toSubmitCJDeviceCode SAVE checkOrder N id<businessId
            api/toSubmitXJMater SAVE patrolOrder N id<businessId
            api/toSubmitCJMater SAVE checkOrder N id<businessId
            api/startPatrol PO startPatrol N id<businessId status=2
            api/startCheck PO startCheck N id<businessId status=2
            api/getOverduePatrolOrderList LIST patrolOrder P isOverdue=1
            api/getOverdueCheckOrderList LIST checkOrder P isOverdue=1
            api/patrolOrderContentSubmit PO patrolOrderContent N
            api/checkOrderSubmit PO checkOrderContent N
            api/getPatrolOrderContent LIST patrolOrderContent L
            api/getCheckOrderContent LIST checkOrderContent L
            api/getOverdueOrderList PO overdueOrderList O
            api/getDicInfoS LIST dicInfoS L code<dicCodes
            api/getAcceptorUserInfo GET acceptorUserInfo N
            api/getDepartTask PC departTask O
            api/getDepartAreaTask PC areaTask L
            api/departDistrictTask PC districtTask L
            api/getAcceptUnreceiveList LIST acceptUnreceive P
            api/getAcceptReceiveList LIST accept P
            api/acceptReceive MOVE acceptUnreceive>accept N orderGuid<guid
            api/getFinishAcceptList LIST acceptFinish P
            api/getAcceptAgentList PC quitAgents P
            api/getAcceptSecedeList PC quitList P
            api/getDevopsAcceptList PC opsList P
            api/getOverdueAcceptList LIST devopsAccept P isAcceptOverdue=1
            api/getYwRectifyList LIST ywRectifyOrder P
            api/getRectifyList LIST rectifyOrder P
            api/getRectifyAcceptDetail PC detail O
            api/getDevOpsAcceptDetail PC devopsDetail O
            api/getAcceptDetail PC detail O
            api/acceptRectifyOrderSubmit PC rectifySubmit N
            api/rectifyAcceptSubmit PC finish N
            api/devOpsAcceptOrderSubmit PC finish N
            api/devOpsAcceptOrderRectifySubmit PC devopsRectifySubmit N
            api/acceptOrderSubmit PC finish N
            api/getRectifyAcceptCatalogueDetail LIST acceptCatalogueDetail L
            api/getDevOpsAcceptOrderSecondDetail LIST acceptCatalogueDetail L
            api/getAcceptCatalogueDetail LIST acceptCatalogueDetail L
            api/getDevOpsAcceptOrderContentDetail LIST contentDetail L
            api/getContentDetail LIST contentDetail L
            api/devOpsAcceptOrderContentSubmit DONE contentDetail isComplete=1
            api/contentSubmit DONE contentDetail isComplete=1
            api/getRectifyAcceptContentDetail LIST acceptContentDetail L
            api/devOpsAcceptOrderRectifyContentSubmit RECTIFY contentDetail isComplete=1
            api/rectifyContentSubmit RECTIFY acceptContentDetail isComplete=1
            api/rectifyOrderContentSubmit RECTIFY acceptContentDetail isComplete=1
            api/devOpsAcceptOrderMeterDetail GET meterDetail O acceptGuid<guid
            api/meterDetail GET meterDetail O acceptGuid<guid
            api/devOpsAcceptOrderMeterSubmit DONE meterDetail meterComplete=1
            api/meterSubmit DONE meterDetail meterComplete=1
            api/acceptProblemDetail LIST acceptProblemDetail L orderGuid<guid guid=
            api/acceptProblemSubmit DONE acceptProblemDetail acceptProblemComplete=1
            api/handoverAcceptSnScanCheck SNCHECK snList O
            api/snScanCheck SNCHECK snList O
            api/acceptStart DONE acceptStart status=2
            api/rectifyProblemDetail LIST problemDetail L
            api/rectifyProblemSubmit RECTIFY problemDetail acceptProblemComplete=1
            api/commitDesignPicFeedback PW feedback N
            api/designPicFeedbackRecord LIST designPicFeedbackRecord L
            api/implementLogisticsApply PL apply N
            api/isImplementLogisticsApply PL applyState I
            api/implementLogisticsStatus PL applyList L
            api/getSendInfoListForAPP PL sendList P
            api/sendInfoUpdate PL sendUpdate N
            api/getDistributionRecordList LIST logisticsDistribution P
            api/getLogisticsDeliveryOrder LIST logisticsDelivery P
            api/sendContract PL sendContract O
            api/signature PL signature O
            api/viewSignature PL viewSignature O
            api/checkSignature PL checkSignature B
            api/getWoDetail ONE logisticsDelivery O
            api/downloadWo PL downloadWo O
            api/getSendOrderCodeList LIST logisticsDelivery L
            api/getBsAccountInfo PL account O
            api/accountAuthCheck PL authCheck B
            ssq/auth PL authPage N
            ssq/sign PL signPage N
            api/registerLegal PL registerLegal S
            api/registerMember PL registerMember N
            api/distributionDetail ONE logisticsDistribution O
            api/distributionRecord PL distribute N
            api/rectifyAcceptAbnormalDetail GET abnormal O
            api/rectificationAcceptAbnormalDetail GET abnormal O
            api/devOpsAcceptOrderAbnormalDetail GET abnormal O
            api/acceptAbnormalDetail GET abnormal O
            api/devOpsAcceptOrderAbnormalSubmit DONE abnormal abnormalComplete=1
            api/acceptAbnormalSubmit DONE abnormal abnormalComplete=1
            api/rectificationAcceptAbnormalSubmit RECTIFY abnormal abnormalComplete=1
            api/devOpsAcceptOrderRcAbnormalSubmit RECTIFY abnormal abnormalComplete=1
            api/devOpsAcceptOrderRectifyAbnormalSubmit RECTIFY abnormal abnormalComplete=1
            api/rectifyAcceptAbnormalSubmit RECTIFY abnormal abnormalComplete=1
            api/getWorkConfig PO workConfig O
            api/checkPic GET checkPic O
            api/getProcessDetail PG process O
            api/commitProcess PG processCommit N
            api/getPicConfig LIST picConfig L
            api/getInverterSnListOfInfoChange PG snList O type=3
            api/getSnListOfInfoChange PG snList O
            api/addSnOfInfoChange PG snAdd L
            api/submitModuleSnOfInfoChange PG moduleCommit N
            api/deleteSnOfInfoChange PG snDel N
            api/commitInverterSN PG nbSn N
            api/getCjNbDetail GET cjNbDetail O
            api/commitCjNbDetail SAVE cjNbDetail N
            api/getInfoChangeGridRectification GET infoChangeGrid O
            api/getWorkProcessRectification CHANGERECTIFY workProcess O
            api/rectifyInfoChangeGrid SAVE infoChangeGrid N
            api/rectifyWorkProcess SAVE workProcess N status=1
            api/getComponentsRectificationInfo GET componentsInfo O
            api/getOthersRectificationInfo GET othersInfo O
            api/commitComponentsRectificationInfo SAVE componentsInfo N isCommit=1
            api/commitOthersRectificationInfo SAVE othersInfo N isCommit=1
            api/getGridInfoChangeInfo ONE gridInfoChangeInfo O
            api/getGridInfoChangeList PG gridList O
            api/commitGridInfoChange PG gridCommit N
            api/getInfoChangeGridAgreement GET infoChangeGridAgreement O
            api/getInfoChangeGridCertificate GET infoChangeGridCertificate O
            api/commitInfoChangeGridAgreement PG agreement N
            api/commitInfoChangeGridCertificate PG certificate N
            api/changeOrderList LIST changeOrder P
            api/getChangeOrderTypeNum PG typeNum L
            api/changeOrderDetail ONE changeOrder O ocGuid<ocId
            api/powerAttorneyUrlDownLoad PL template O
            api/getWarehouseInfoList PL warehouses L
            api/getRelaWarehouseInfoList LIST relaWarehouse L
            api/addWarehouse PL addWarehouse N
            api/deleteWarehouse DEL relaWarehouse N
            api/patrolFeedback PO patrolFeedback N
            api/getPatrolFeedbackList LIST patrolFeedbackList P
            api/getClaimReportPageList LIST claim P
            api/getClaimReportDetail ONE claim O
            api/claimReportHandle PG claimHandle N
            api/getDevopsPowerStationList LIST powerStation P
            api/getDevopsSysFaultList LIST devopsSysFaultList P
            api/getPsCloseWorkOrderList LIST workOrder P closeStatus=1
            api/powerStationDetail PO powerStation O
            api/powerStationLineChart PO powerStationLineChart L
            api/devopsDateDetail PO devopsDateDetail L
            api/getPowerStationInfo GET powerStationInfo O
            api/devopsNbDetail GET devopsNbDetail O
            api/devopsPsDetail GET devopsPsDetail O
            api/updateGps SAVE gps N
            api/getMaterialInfoNumQuery GET materialInfoNumQuery O typeId<type
            api/getSkuMaterialInfoNumQuery PL catalogue O
            api/getOrderStationBaseInfo GET orderStationBaseInfo O
            api/getMaterialVerificationSearchDatas PL mvSearch O
            api/uploadLogisticsInfo PL mvLogistics N
            api/getMaterialVerificationDatas PL mvList O
            api/getMaterialVerificationDetail PL mvDetail O
            api/requestMaterialVerification PL mvRequest N
            api/getMaterialPageList LIST materialPageList P
            api/requestMaterialVerificationAddress PL returnAddress O
            api/unSolveMaterialReceiveDetail GET unSolveMaterialReceiveDetail O mriId<id
            api/getMaterialReceiveList LIST materialReceiveList L mriId<id
            api/confirmMaterialReceive SAVE materialReceiveStatus N isConfirm=1
            """;

    /**
     * Paths whose callers read a failed answer's code themselves (LoginActivity.loginSuccess,
     * FlashActivity, the policy links, GridConnectionActivity.submitGridRecord): a refusal there is a
     * 200 answer. Elsewhere it goes out as HTTP 400 with {code, msg}, which HttpSubscriber.onError shows.
     */
    private static final java.util.Set<String> READS_FAILURE = java.util.Set.of("api/toLogin", "api/getUserinfo", "api/getPolicy", "api/submitGridRecord", "api/submitGridRectify");

    private static final Gson GSON = new Gson();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final AtomicInteger IDS = new AtomicInteger(1000);
    private static final Map<String, String[]> routes = new HashMap<>();
    private static final Map<String, List<JsonObject>> stores = new ConcurrentHashMap<>();
    private static final Map<String, String> users = new ConcurrentHashMap<>();      // phone -> password as sent
    private static final Map<String, String> tokens = new ConcurrentHashMap<>();     // token -> phone
    private static final Map<String, String> smsCodes = new ConcurrentHashMap<>();   // phone -> code
    private static final Map<String, String> picCodes = new ConcurrentHashMap<>();   // key -> code
    private static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private static volatile String lastSmsCode, lastPicCode, lastPicKey;
    private static HttpServer server;

    static {
        for (String line : ROUTES.split("\n")) {
            String[] p = line.trim().split(" ");
            if (p.length >= 4) routes.put(p[0], p);
        }
    }

    private Backend() {
    }

    public static void main(String[] args) {
        start();
    }

    /** Starts the server on a free loopback port (once), loads the seed data and prints its URL. */
    public static synchronized String start() {
        if (server != null) return url();
        try {
            reset();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", Backend::handle);
            server.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.out.println("Backend stand-in listening on " + url());
        return url();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The root URL with a trailing slash, e.g. http://127.0.0.1:PORT/ (what the app's ACache entry holds). */
    public static String url() {
        return server == null ? null : "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Forgets everything and loads the seed data again. */
    public static synchronized void reset() {
        stores.clear();
        users.clear();
        tokens.clear();
        smsCodes.clear();
        picCodes.clear();
        files.clear();
        lastSmsCode = lastPicCode = lastPicKey = null;
        File[] seeds = new File(System.getProperty("backend.seed", "stubs/com/obbetia/backend"))
                .listFiles((dir, name) -> name.startsWith("seed") && name.endsWith(".json"));
        if (seeds == null) return;
        java.util.Arrays.sort(seeds);
        for (File seed : seeds) try {
            JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : root.entrySet()) {
                if ("users".equals(e.getKey())) {
                    for (Map.Entry<String, JsonElement> u : e.getValue().getAsJsonObject().entrySet()) users.put(u.getKey(), u.getValue().getAsString());
                } else {
                    for (JsonElement item : e.getValue().getAsJsonArray()) store(e.getKey()).add(item.getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getLastSmsCode() {
        return lastSmsCode;
    }

    public static String getLastPicCode() {
        return lastPicCode;
    }

    public static String getLastPicKey() {
        return lastPicKey;
    }

    /** Adds a user (phone, password as the app sends it). */
    public static void addUser(String phone, String password) {
        users.put(phone, password);
    }

    /** Keeps token as phone's session, as a login made earlier gave it. */
    public static void addSession(String token, String phone) {
        tokens.put(token, phone);
    }

    /** The phone whose token this is, or null. */
    public static String userOfToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** Adds an item to a store (the seed's top-level keys name the stores). */
    public static void seed(String store, String json) {
        store(store).add(JsonParser.parseString(json).getAsJsonObject());
    }

    /** The items of a store, as JSON objects (live list). */
    public static List<JsonObject> items(String store) {
        return store(store);
    }

    public static byte[] file(String id) {
        return files.get(id);
    }

    static List<JsonObject> store(String name) {
        return stores.computeIfAbsent(name, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    // ---- HTTP ----

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] body = ex.getRequestBody().readAllBytes();
        byte[] f = path.startsWith("files/") ? files.get(path.substring(6).replaceFirst("/.*", ""))
                : path.equals("ssq/contract") ? contract(str(request(ex, body).getAsJsonObject(), "woId"))
                : path.equals("templates/power_attorney.pdf") ? pdf("Power of attorney") : null;
        if (f != null) {
            ex.getResponseHeaders().set("Access-Control-Allow-Origin", "*"); // read by the PDF page of the app's assets (file://)
            ex.sendResponseHeaders(200, f.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(f);
            }
            return;
        }
        String[] route = routes.get(path);
        JsonObject res;
        if (route == null) {
            send(ex, 404, "{\"code\":\"SYS000404\",\"msg\":\"no such path\"}");
            return;
        }
        try {
            JsonElement req = request(ex, body);
            for (int i = 4; i < route.length && req.isJsonObject(); i++) { // extras: field=constant, field<requestField
                String[] kv = route[i].split("[=<]", 2);
                if (route[i].contains("=")) req.getAsJsonObject().addProperty(kv[0], kv[1]);
                else req.getAsJsonObject().add(kv[0], req.getAsJsonObject().get(kv[1]));
            }
            res = dispatch(route[1], route[2], route[3], req, ex.getRequestHeaders().getFirst("accessToken"));
        } catch (RuntimeException e) {
            res = reply(FAIL, String.valueOf(e), null);
        }
        send(ex, OK.equals(str(res, "code")) || READS_FAILURE.contains(path) ? 200 : 400, GSON.toJson(res));
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] b = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    /** Query parameters merged with the JSON body (object, or array under "list") or the multipart fields. */
    private static JsonElement request(HttpExchange ex, byte[] body) {
        JsonObject q = new JsonObject();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String kv : query.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) q.addProperty(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) {
            multipart(type.substring(type.indexOf("boundary=") + 9), body, q);
        } else if (body.length > 0) {
            JsonElement b = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (b.isJsonArray()) return b;
            if (b.isJsonObject()) for (Map.Entry<String, JsonElement> e : b.getAsJsonObject().entrySet()) q.add(e.getKey(), e.getValue());
        } else {
            q.addProperty("_queryOnly", true);
        }
        return q;
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Text parts become fields; the file part is kept under "_file" (bytes) and "_fileName". */
    private static void multipart(String boundary, byte[] body, JsonObject into) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            String value = part.substring(h + 4, Math.max(h + 4, part.length() - 2));
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (fileName != null) {
                into.addProperty("_file", value);
                into.addProperty("_fileName", dec(fileName));
            } else if (name != null) {
                into.addProperty(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attr(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    // ---- handlers ----

    private static JsonObject dispatch(String kind, String store, String shape, JsonElement reqEl, String token) {
        JsonObject req = reqEl.isJsonObject() ? reqEl.getAsJsonObject() : new JsonObject();
        switch (kind) {
            case "PICCODE": {
                String code = String.valueOf(10 + RANDOM.nextInt(90));
                String key = UUID.randomUUID().toString();
                picCodes.put(key, code);
                lastPicCode = code;
                lastPicKey = key;
                JsonObject d = new JsonObject();
                d.addProperty("imgKey", key);
                d.addProperty("imgBase64", image(code));
                return reply(OK, "操作成功", d);
            }
            case "SMS": {
                JsonObject v = req.has("verifyCodeObj") && req.get("verifyCodeObj").isJsonObject() ? req.getAsJsonObject("verifyCodeObj") : null;
                if (v != null && !str(v, "verifyCode").equals(picCodes.remove(str(v, "key")))) return reply(FAIL, "图形验证码错误", null);
                String phone = str(req, "phone").isEmpty() ? str(req, "currentPhone") : str(req, "phone");
                if (phone.isEmpty()) return reply(FAIL, "手机号不能为空", null);
                String code = String.format("%06d", RANDOM.nextInt(1_000_000));
                smsCodes.put(phone, code);
                lastSmsCode = code;
                return reply(OK, "操作成功", new JsonPrimitive("sent"));
            }
            case "REGISTER": {
                String phone = str(req, "phone");
                if (!checkSms(phone, str(req, "code"))) return reply(FAIL, "验证码错误", null);
                if (users.containsKey(phone)) return reply(FAIL, "该手机号已注册", null);
                users.put(phone, str(req, "password"));
                return reply(OK, "操作成功", new JsonObject());
            }
            case "LOGINKEY": {
                if (!tokens.containsKey(String.valueOf(token))) return reply("GAT000004", "请重新登录", null);
                JsonObject d = new JsonObject();
                d.addProperty("loginKey", UUID.randomUUID().toString());
                return reply(OK, "操作成功", d);
            }
            case "LOGIN": {
                String phone = str(req, "username");
                boolean byPassword = "1".equals(str(req, "type"));
                boolean ok = byPassword ? users.containsKey(phone) && users.get(phone).equals(str(req, "password"))
                        : users.containsKey(phone) && checkSms(phone, str(req, "code"));
                if (!ok) return reply(FAIL, byPassword ? "账号或密码错误" : "验证码错误", null);
                String t = UUID.randomUUID().toString().replace("-", "");
                tokens.put(t, phone);
                JsonObject d = new JsonObject();
                d.addProperty("accessToken", t);
                d.addProperty("refreshToken", t);
                d.addProperty("expiresIn", "7200");
                d.addProperty("username", phone);
                d.addProperty("type", byPassword ? 1 : 2);
                return reply(OK, "操作成功", d);
            }
            case "FINDPWD": {
                String phone = str(req, "phone");
                if (!users.containsKey(phone)) return reply(FAIL, "该手机号未注册", null);
                if (!checkSms(phone, str(req, "code"))) return reply(FAIL, "验证码错误", null);
                users.put(phone, str(req, "password"));
                return reply(OK, "操作成功", new JsonObject());
            }
            case "CHANGEPHONE": {
                String old = tokens.get(String.valueOf(token));
                String phone = str(req, "phone");
                if (old == null) return reply("GAT000004", "请重新登录", null);
                if (!checkSms(phone, str(req, "code"))) return reply(FAIL, "验证码错误", null);
                if (users.containsKey(phone)) return reply(FAIL, "该手机号已注册", null);
                JsonObject u = user(old);
                if (u != null) u.addProperty("phone", phone);
                users.put(phone, users.remove(old));
                tokens.put(token, phone);
                return reply(OK, "操作成功", null);
            }
            case "USER": { // the user of the token, else of the phone sent
                JsonObject u = user(tokens.getOrDefault(String.valueOf(token), str(req, "phone")));
                return u == null ? reply(FAIL, "用户不存在", null) : reply(OK, "操作成功", u);
            }
            case "AUTH": { // identity verified: the token's user keeps what was sent and is not sent to verification again
                JsonObject u = user(tokens.get(String.valueOf(token)));
                if (u == null) return reply("GAT000004", "请重新登录", null);
                merge(u, req);
                u.addProperty("isVerify", 0);
                return reply(OK, "操作成功", null);
            }
            case "SIGN": { // a sign-in on site: stored as a submission, and the signer's row of the order's sign list follows it
                JsonObject u = user(tokens.get(String.valueOf(token)));
                if (u == null) return reply("GAT000004", "请重新登录", null);
                JsonObject list = signList(str(req, "orderGuid")), row = null;
                if (list == null) return reply(FAIL, "未找到该记录", null);
                if (!store("signList").contains(list)) store("signList").add(list); // the order's first sign-in
                for (JsonElement e : list.getAsJsonArray("userInfos")) if (str(u, "phone").equals(str(e.getAsJsonObject(), "phone"))) row = e.getAsJsonObject();
                if (row == null) {
                    list.getAsJsonArray("userInfos").add(row = by("phone", str(u, "phone")));
                    row.addProperty("name", str(u, "name"));
                    row.addProperty("guid", "UI-" + IDS.incrementAndGet());
                    row.addProperty("implementId", str(u, "id"));
                }
                row.add("status", req.get("status"));
                row.add("signPic", req.get("signPic"));
                JsonObject order = byField("order", "orderGuid", str(req, "orderGuid"));
                if (order != null && "3".equals(str(order, "type"))) order.add("signStatus", req.get("status")); // a rectification order signed in with a photo (2) goes on to its change order, its photo deleted (1) back to its sign-in (OrderChildFragment.toNext)
                return dispatch("SAVE", store, shape, reqEl, token);
            }
            case "INSURED": // an insured sign-in, on an order that exists
                if (find(store("order"), by("orderGuid", str(req, "orderGuid"))) == null) return reply(FAIL, "未找到该记录", null);
                return dispatch("SAVE", store, shape, reqEl, token);
            case "SIGNS": // an order's sign list
                return reply(OK, "操作成功", signList(str(req, "orderGuid")));
            case "SIGNPICS": { // a rectified sign-in: each person's new photo replaces theirs in the order's sign list
                JsonObject list = signList(str(req, "orderGuid"));
                if (list == null) return reply(FAIL, "未找到该记录", null);
                for (JsonElement p : req.has("userSignPics") ? req.getAsJsonArray("userSignPics") : new JsonArray())
                    for (JsonElement r : list.getAsJsonArray("userInfos")) if (str(r.getAsJsonObject(), "guid").equals(str(p.getAsJsonObject(), "guid"))) r.getAsJsonObject().add("signPic", p.getAsJsonObject().get("signPic"));
                return dispatch("SAVE", store, shape, reqEl, token);
            }
            case "AROUND": { // the order's surroundings, the electricity meter first: one without a guid ("未添加") until it is recorded
                JsonArray a = (JsonArray) list(store(store), req, shape), out = new JsonArray();
                boolean meter = false;
                for (JsonElement e : a) meter |= "0".equals(str(e.getAsJsonObject(), "type"));
                if (!meter) out.add(JsonParser.parseString("{\"type\":0}"));
                out.addAll(a);
                return reply(OK, "操作成功", out);
            }
            case "TAKAN": { // a survey submitted: 1 done, 2 the order is closed, 3 its closing is under way (the order's closeStatus 2 or 1)
                JsonObject order = find(store("order"), by("orderGuid", str(req, "orderGuid")));
                int close = order == null ? 0 : num(order, 0, "closeStatus");
                JsonObject saved = save(store, req);
                saved.addProperty("status", close == 2 ? 2 : close == 1 ? 3 : 1);
                if (close == 0 && order != null && "1".equals(str(order, "type"))) { // handed in: the order moves on to construction (在建, 2)
                    order.addProperty("type", 2);
                    order.addProperty("statusContent", "待施工");
                }
                return reply(OK, "操作成功", saved);
            }
            case "CONFIRM": { // a rectification confirmed: its nodes are done (doneList); an order with none left in either list goes back to acceptance (在验, 4)
                String og = str(req, "orderGuid");
                if (byField(store, "orderGuid", og) == null) return reply(FAIL, "未找到该记录", null);
                JsonObject saved = save(store, req), order = byField("order", "orderGuid", og);
                JsonArray done = saved.has("doneList") ? saved.getAsJsonArray("doneList") : new JsonArray();
                if (saved.has("rectifyList")) done.addAll(saved.getAsJsonArray("rectifyList"));
                saved.add("doneList", done);
                saved.add("rectifyList", new JsonArray());
                boolean left = false;
                for (String st : new String[]{"surveyBuild", "build"}) for (JsonObject i : snapshot(st)) left |= og.equals(str(i, "orderGuid")) && i.has("rectifyList") && i.getAsJsonArray("rectifyList").size() > 0;
                if (!left && order != null && "3".equals(str(order, "type"))) {
                    order.addProperty("type", 4);
                    order.addProperty("statusContent", "待验收");
                }
                return reply(OK, "操作成功", null);
            }
            case "ADD": // a new item on every call (a secondary house)
                req.addProperty("guid", UUID.randomUUID().toString().replace("-", ""));
                save(store, req);
                return reply(OK, "操作成功", null);
            case "ONE": { // an item that must exist: an order or an agent by its code, a policy by its type
                JsonObject found = find(store(store), req);
                return found == null ? reply(FAIL, "未找到该记录", null) : reply(OK, "操作成功", found);
            }
            case "VERSION": { // the newest release
                JsonObject top = new JsonObject();
                for (JsonObject v : store(store)) if (num(v, 0, "codeX") >= num(top, 0, "codeX")) top = v;
                return reply(OK, "操作成功", top);
            }
            case "LOGOUT":
                if (token != null) tokens.remove(token);
                return reply(OK, "操作成功", null);
            case "UPLOAD": {
                String id = String.valueOf(IDS.incrementAndGet());
                files.put(id, str(req, "_file").getBytes(StandardCharsets.ISO_8859_1));
                JsonObject d = new JsonObject();
                d.addProperty("key", id);
                d.addProperty("uri", url() + "files/" + id + "/" + URLEncoder.encode(str(req, "_fileName"), StandardCharsets.UTF_8).replace("+", "%20") + "?key=" + id);
                return reply(OK, "操作成功", d);
            }
            case "SNADD":
            case "SNDEL": {
                List<JsonObject> s = store(store);
                String sn = str(req, "sn");
                JsonObject key = keyOnly(req);
                synchronized (s) {
                    s.removeIf(i -> matchesAll(i, key) && sn.equals(str(i, "sn")));
                    if ("SNADD".equals(kind)) {
                        JsonObject item = key.deepCopy();
                        item.addProperty("sn", req.has("reSn") ? str(req, "reSn") : sn);
                        s.add(item);
                    }
                }
                return reply(OK, "操作成功", "SNADD".equals(kind) ? sns(s, key) : null);
            }
            case "ORDERSTATE": { // survey record of an order: whole-order panel, main house, added houses; items complete once stored
                String og = str(req, "orderGuid"), sr = "SR-" + og;
                JsonObject d = new JsonObject();
                d.addProperty("srGuid", sr);
                JsonObject takan = find(store("takan"), req);
                d.addProperty("example", takan != null && "true".equals(str(takan, "example")));
                JsonArray houses = new JsonArray();
                houses.add(house(3, "", new String[]{sr, og}, "1 houseBaseInfo", "2 houseAround", "3 kancePicInfo", "8 otherPicInfo", "9 surveyOtherInfo"));
                String main = "";
                for (JsonObject i : store("mainHouseBaseInfo")) if (og.equals(str(i, "orderGuid")) && !"2".equals(str(i, "type"))) main = str(i, "guid");
                String[] parts = {"4 mainHouseBaseInfo", "5 houseTopFaceInfo houseTopSlab|houseTopTile", "6 platform", "7 zDW"};
                houses.add(house(1, main, new String[]{main}, parts));
                for (JsonObject f : store("fuwu")) if (og.equals(str(f, "orderGuid"))) houses.add(house(2, str(f, "guid"), new String[]{str(f, "guid")}, parts));
                d.add("houses", houses);
                return reply(OK, "操作成功", d);
            }
            case "HOUSE": // a house's base info, kept under the house's guid (shGuid); the main house's first save under its order
                req.addProperty("guid", str(req, "shGuid").isEmpty() ? "MH-" + str(req, "orderGuid") : str(req, "shGuid"));
                save(store, req);
                return reply(OK, "操作成功", null);
            case "ROOFS": { // a house's roof parts from its base info: the face, then the slab (flat roof, 1) or the tiles
                JsonObject h = find(store(store), req), d = new JsonObject();
                if (h == null) return reply(OK, "操作成功", d);
                int roof = str(h, "roof").isEmpty() ? 1 : h.get("roof").getAsInt();
                d.addProperty("roof", roof);
                d.add("houseType", h.get("type"));
                JsonArray detail = new JsonArray();
                for (String p : new String[]{"face houseTopFaceInfo", roof == 1 ? "slab houseTopSlab" : "tile houseTopTile"}) {
                    String[] w = p.split(" ");
                    JsonObject it = new JsonObject();
                    it.addProperty("type", w[0]);
                    it.addProperty("guid", w[0].toUpperCase() + "-" + str(h, "guid"));
                    it.addProperty("isComplete", find(store(w[1]), JsonParser.parseString("{\"guid\":\"" + str(it, "guid") + "\"}").getAsJsonObject()) != null ? 1 : 0);
                    detail.add(it);
                }
                d.add("detail", detail);
                return reply(OK, "操作成功", d);
            }
            case "SNLIST":
                return reply(OK, "操作成功", sns(store(store), keyOnly(req)));
            case "DEL": {
                List<JsonObject> s = store(store);
                JsonObject key = keyIn(s, req);
                synchronized (s) {
                    s.removeIf(i -> key.size() > 0 && matchesAll(i, key));
                }
                return reply(OK, "操作成功", null);
            }
            case "COPY": { // store "from>to": a copy of the item the request names joins the other list once (bind an agent)
                String[] ft = store.split(">");
                JsonObject hit = find(store(ft[0]), req);
                if (hit == null) return reply(FAIL, "未找到该记录", null);
                if (!store(ft[1]).contains(hit)) store(ft[1]).add(hit.deepCopy());
                return reply(OK, "操作成功", hit);
            }
            case "MOVE": { // store "from>to": the item the request names (by orderGuid where the route sets it, else guid) leaves one list for the other (receive)
                String[] ft = store.split(">");
                String by = req.has("orderGuid") ? "orderGuid" : "guid";
                JsonObject hit = byField(ft[0], by, str(req, by));
                if (hit == null) return reply(FAIL, "单据不存在", null);
                store(ft[0]).remove(hit);
                store(ft[1]).add(hit);
                return reply(OK, "操作成功", null);
            }
            case "SNCHECK": { // an acceptance scan: the SN must be one recorded for the order, of the scanned type (1 an inverter's nbSn, 2 a component's)
                JsonObject key = new JsonObject();
                key.addProperty("orderGuid", str(req, "orderGuid"));
                boolean ok = false;
                if ("1".equals(str(req, "type"))) for (JsonObject b : store("bupIp")) ok |= str(req, "orderGuid").equals(str(b, "orderGuid")) && str(req, "sn").equals(str(b, "nbSn"));
                else ok = sns(store(store), key).contains(new JsonPrimitive(str(req, "sn")));
                if (ok && !str(req, "acceptGuid").isEmpty()) { JsonObject a = byField("devopsAccept", "guid", str(req, "acceptGuid")); if (a != null && "1".equals(str(a, "status"))) a.addProperty("status", 2); } // an operation acceptance's scan starts it (ScanItActivity skips acceptStart there)
                JsonObject d = new JsonObject();
                d.addProperty("flag", ok);
                d.addProperty("message", ok ? "校验成功" : "SN码与该订单不符");
                return reply(OK, "操作成功", d);
            }
            case "DONE": // a part of an acceptance submitted (part C)
                return PartC.done(store, shape, reqEl);
            case "RECTIFY": // a rectification submitted (part C)
                return PartC.rectify(store, shape, reqEl);
            case "PW": // construction (part W)
                return PartW.handle(store, req);
            case "PC": // acceptance (part C)
                return PartC.handle(store, req);
            case "PG":
                return PartG.handle(store, req);
            case "PO":
                return PartO.handle(store, req, userOfToken(token));
            case "PL": // logistics and material verification (part L)
                return PartL.handle(store, req, token);
            case "LIST":
                return reply(OK, "操作成功", list(store(store), req, shape));
            case "FIND": { // the first item the request's search matches, else a failure
                JsonArray hits = (JsonArray) list(store(store), req, "L");
                return hits.size() == 0 ? reply(FAIL, "未找到", null) : reply(OK, "操作成功", hits.get(0));
            }
            case "BIND": { // a maintenance company bound with photos by the token's user: the company's own fields, pending review (1)
                if (tokens.get(String.valueOf(token)) == null) return reply("GAT000004", "请重新登录", null);
                JsonArray company = (JsonArray) list(store("devopsCompany"), JsonParser.parseString("{\"id\":\"" + str(req, "devopsId") + "\"}").getAsJsonObject(), "L");
                if (company.size() == 0) return reply(FAIL, "运维商不存在", null);
                JsonObject bound = company.get(0).getAsJsonObject().deepCopy();
                for (Map.Entry<String, JsonElement> e : req.entrySet()) bound.add(e.getKey(), e.getValue());
                bound.addProperty("verifyStatus", 1);
                bound.addProperty("phone", tokens.get(token));
                store(store).add(bound);
                return reply(OK, "操作成功", null);
            }
            case "CHANGERECTIFY": { // a change's rectification: item type 1 (components) or 2 (others) is done once its screen committed
                JsonObject found = find(store(store), req);
                if (found != null && found.has("detail")) for (JsonElement d : found.getAsJsonArray("detail")) {
                    JsonObject c = find(store(str(d.getAsJsonObject(), "type").equals("1") ? "componentsInfo" : "othersInfo"), req);
                    d.getAsJsonObject().addProperty("status", c != null && c.has("isCommit") ? 1 : 0);
                }
                return reply(OK, "操作成功", found != null ? found : empty(shape));
            }
            case "GET": {
                JsonObject found = find(store(store), req);
                return reply(OK, "操作成功", found != null ? found : empty(shape));
            }
            default: { // SAVE
                List<JsonElement> bodies = new ArrayList<>();
                if (reqEl.isJsonArray()) reqEl.getAsJsonArray().forEach(bodies::add);
                else bodies.add(req);
                JsonObject saved = null;
                for (JsonElement b : bodies) if (b.isJsonObject()) saved = save(store, b.getAsJsonObject());
                workStep(store, req);
                JsonElement data = shape.endsWith("O") ? (saved != null ? saved : new JsonObject())
                        : shape.endsWith("L") ? new JsonArray() : shape.endsWith("S") ? new JsonPrimitive(saved == null ? "" : str(saved, "guid")) : null;
                return reply(OK, "操作成功", data);
            }
        }
    }

    /** A house of the survey record: each part ("type store...") is complete when each of its stores holds an item carrying one of the keys. */
    private static JsonObject house(int type, String shGuid, String[] keys, String... parts) {
        JsonObject h = new JsonObject();
        h.addProperty("type", type);
        h.addProperty("shGuid", shGuid);
        JsonArray info = new JsonArray();
        boolean all = true;
        for (String p : parts) {
            String[] w = p.split(" ");
            boolean done = true;
            for (int k = 1; k < w.length; k++) { // every store named, or one of those joined by |
                boolean any = false;
                for (String st : w[k].split("\\|")) for (JsonObject i : store(st)) for (String key : keys) any |= !key.isEmpty() && i.toString().contains("\"" + key + "\"");
                done &= any;
            }
            JsonObject it = new JsonObject();
            it.addProperty("type", w[0]);
            it.addProperty("shGuid", shGuid);
            it.addProperty("isComplete", done ? 1 : 0);
            info.add(it);
            all &= done;
        }
        h.addProperty("isComplete", all ? 1 : 0);
        h.add("houseInfo", info);
        return h;
    }

    /** Copies from's fields into into; a list of objects as long as the stored one updates it element by element. */
    static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement old = into.get(e.getKey());
            if (old != null && old.isJsonArray() && e.getValue().isJsonArray() && old.getAsJsonArray().size() == e.getValue().getAsJsonArray().size()
                    && old.getAsJsonArray().size() > 0 && old.getAsJsonArray().get(0).isJsonObject()) {
                for (int i = 0; i < old.getAsJsonArray().size(); i++) merge(old.getAsJsonArray().get(i).getAsJsonObject(), e.getValue().getAsJsonArray().get(i).getAsJsonObject());
            } else {
                into.add(e.getKey(), e.getValue());
            }
        }
    }

    /**
     * Construction flow (part W): signing in (with a photo), confirming the drawings, the preparation
     * photos and finishing move the order's point on; a node's submission marks it done (status 1)
     * in the order's progress list.
     */
    static void workStep(String store, JsonObject req) {
        String order = str(req, "orderGuid");
        if (order.isEmpty()) return;
        int to = switch (store) {
            case "toSign" -> str(req, "signPic").isEmpty() ? 0 : 2;
            case "confirmPaper" -> 4;
            case "buRealy" -> 5;
            case "workFinish" -> 7;
            default -> 0;
        };
        String node = "componentInstall".equals(store) ? "BUPMODULE" : "bupSecurity".equals(store) ? "BUPSAFETY" : store.toUpperCase();
        JsonObject at = find(store("point"), by("orderGuid", order)), o = find(store("order"), by("orderGuid", order));
        if (at == null && to > 0 && o != null && !"1".equals(str(o, "type"))) store("point").add(at = by("orderGuid", order)); // an order past its survey gets its point with its first step
        if (at != null && to > num(at, 0, "point")) at.addProperty("point", to);
        boolean allBoxes = true; // an inverter box submitted is done in the order's box list (nbqList); the node once every box is
        if ("bupIp".equals(store)) for (JsonObject n : store("nbqList")) if (order.equals(str(n, "orderGuid")) && n.has("details")) for (JsonElement d : n.getAsJsonArray("details")) {
            if (str(req, "guid").equals(str(d.getAsJsonObject(), "guid"))) d.getAsJsonObject().addProperty("status", 1);
            allBoxes &= "1".equals(str(d.getAsJsonObject(), "status"));
        }
        if (!allBoxes) return;
        for (JsonObject p : store("progress")) {
            if (!order.equals(str(p, "orderGuid")) || !p.has("detailList")) continue;
            for (JsonElement d : p.getAsJsonArray("detailList")) if (node.equals(str(d.getAsJsonObject(), "code"))) d.getAsJsonObject().addProperty("status", 1);
        }
    }

    private static boolean checkSms(String phone, String code) {
        return !code.isEmpty() && code.equals(smsCodes.get(phone)) && smsCodes.remove(phone) != null;
    }

    static JsonObject ok(JsonElement data) {
        return reply(OK, "操作成功", data);
    }

    static JsonObject fail(String msg) {
        return reply(FAIL, msg, null);
    }

    /** The time now as the app's beans carry it (yyyy-MM-dd HH:mm:ss). */
    static String now() {
        return java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** A copy of the store's items, to read without holding its lock. */
    static List<JsonObject> snapshot(String store) {
        List<JsonObject> s = store(store);
        synchronized (s) {
            return new ArrayList<>(s);
        }
    }

    /** The newest item of the store whose field equals value (none for an empty value). */
    static JsonObject byField(String store, String field, String value) {
        List<JsonObject> s = snapshot(store);
        for (int i = s.size() - 1; i >= 0; i--) if (!value.isEmpty() && value.equals(str(s.get(i), field))) return s.get(i);
        return null;
    }

    static JsonObject reply(String code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static JsonElement empty(String shape) {
        if (shape.endsWith("L")) return new JsonArray();
        if (shape.endsWith("P")) return page(new ArrayList<>(), 1, 10);
        if (shape.endsWith("B")) return new JsonPrimitive(true);
        if (shape.endsWith("I")) return new JsonPrimitive(0);
        if (shape.endsWith("S")) return new JsonPrimitive("");
        if (shape.endsWith("N")) return JsonNull.INSTANCE;
        return new JsonObject();
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static boolean idField(String k) {
        String l = k.toLowerCase();
        return l.endsWith("guid") || l.endsWith("id") || l.equals("home") || l.equals("parentnode") || l.equals("districtcode");
    }

    /** The stored info of the user with this phone; a registered or logged-in user without one gets it made from the phone. */
    private static JsonObject user(String phone) {
        JsonObject u = find(store("userinfo"), by("phone", String.valueOf(phone)));
        if (u == null && (users.containsKey(String.valueOf(phone)) || tokens.containsValue(String.valueOf(phone)))) {
            store("userinfo").add(u = by("phone", phone));
            u.addProperty("name", phone);
            u.addProperty("id", "U" + IDS.incrementAndGet());
        }
        return u;
    }

    /** The sign list of an order: the stored one, else one made from the order's own fields with nobody signed in; null for an unknown order. */
    private static JsonObject signList(String orderGuid) {
        JsonObject list = find(store("signList"), by("orderGuid", orderGuid)), order = find(store("order"), by("orderGuid", orderGuid));
        if (list != null || order == null) return list;
        list = by("orderGuid", orderGuid);
        for (String f : new String[]{"address", "basicLesseeName", "basicLesseePhone", "designInstalled"}) if (order.has(f)) list.add(f, order.get(f));
        list.add("userInfos", new JsonArray());
        return list;
    }

    static JsonObject by(String field, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(field, value);
        return o;
    }

    /** The request's id-like fields that are set. */
    static JsonObject keyOnly(JsonObject req) {
        JsonObject k = new JsonObject();
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            if (idField(e.getKey()) && e.getValue().isJsonPrimitive() && !e.getValue().getAsString().isEmpty()) k.add(e.getKey(), e.getValue());
        }
        return k;
    }

    static boolean matchesAll(JsonObject item, JsonObject key) {
        for (Map.Entry<String, JsonElement> e : key.entrySet()) if (!e.getValue().getAsString().equals(str(item, e.getKey()))) return false;
        return true;
    }

    /** The request's key fields: the fields it sends (type, phone, code, orderGuid...) that the store's items carry. */
    static JsonObject keyIn(List<JsonObject> s, JsonObject req) {
        JsonObject k = new JsonObject();
        synchronized (s) {
            for (Map.Entry<String, JsonElement> e : req.entrySet()) {
                if (PAGING.contains(e.getKey()) || !e.getValue().isJsonPrimitive() || e.getValue().getAsString().isEmpty()) continue;
                for (JsonObject i : s) if (i.has(e.getKey())) {
                    k.add(e.getKey(), e.getValue());
                    break;
                }
            }
        }
        return k;
    }

    /** The newest item whose fields equal the request's key fields; none without a key. */
    static JsonObject find(List<JsonObject> s, JsonObject req) {
        JsonObject key = keyIn(s, req);
        synchronized (s) {
            for (int i = s.size() - 1; key.size() > 0 && i >= 0; i--) if (matchesAll(s.get(i), key)) return s.get(i);
        }
        return null;
    }

    static JsonArray sns(List<JsonObject> s, JsonObject key) {
        JsonArray a = new JsonArray();
        synchronized (s) {
            for (JsonObject i : s) if (matchesAll(i, key)) a.add(str(i, "sn"));
        }
        return a;
    }

    /**
     * Stores a submission. An item with the same guid/id is updated; in a store that lists (it has
     * a LIST or AROUND path) a body without one makes a new item with its own guid; elsewhere the item whose
     * id-like fields (orderGuid, srGuid, ...) equal the body's is updated. A request with only query
     * parameters only updates what exists. A whole bean's nulls and zeros leave the stored values of
     * the fields the server owns alone.
     */
    static JsonObject save(String storeName, JsonObject body) {
        List<JsonObject> s = store(storeName);
        boolean queryOnly = body.has("_queryOnly");
        body.remove("_queryOnly");
        if (body.has("id") && blank(body.get("id"))) body.remove("id"); // a new bean's id 0 names no item
        String id = !str(body, "guid").isEmpty() ? str(body, "guid") : str(body, "id");
        JsonObject key = keyIn(s, keyOnly(body));
        synchronized (s) {
            JsonObject hit = null;
            for (JsonObject i : s) {
                if (!id.isEmpty() ? id.equals(str(i, "guid")) || id.equals(str(i, "id")) : !listing(storeName) && key.size() > 0 && matchesAll(i, key)) hit = i;
            }
            if (hit == null && queryOnly) return null;
            if (hit == null) {
                hit = new JsonObject();
                hit.addProperty("guid", id.isEmpty() ? UUID.randomUUID().toString().replace("-", "") : id);
                if (id.isEmpty()) hit.addProperty("id", IDS.incrementAndGet());
                s.add(hit);
            }
            for (Map.Entry<String, JsonElement> e : body.entrySet()) if (!OWNED.contains(e.getKey()) || !blank(e.getValue()) || blank(hit.get(e.getKey()))) hit.add(e.getKey(), e.getValue());
            return hit;
        }
    }

    private static final java.util.Set<String> OWNED = java.util.Set.of("deductScore", "type", "status", "isRectify", "num", "sweptNum", "isScanSn", "isModuleSn", "isNbSn", "cooperateCompanyType");

    private static boolean blank(JsonElement e) {
        return e == null || e.isJsonNull() || e.isJsonPrimitive() && e.getAsString().matches("|0|0\\.0|false");
    }

    private static boolean listing(String store) {
        for (String[] r : routes.values()) if (r[2].equals(store) && r[1].matches("LIST|AROUND")) return true;
        return false;
    }

    private static final java.util.Set<String> PAGING = java.util.Set.of("pageNum", "pageSize", "page", "size", "current", "limit", "_queryOnly");

    /**
     * Filters the store by the request: a field the items carry must be equal (state, area, type,
     * key...) or, for a name or an address, hold the value; a keyword-like field (keyword,
     * searchName, searchStr, name...) that the items don't carry matches any text of the item; then
     * pages by pageNum/pageSize (or page/size).
     */
    static JsonElement list(List<JsonObject> s, JsonObject req, String shape) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (s) {
            out.addAll(s);
        }
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            String k = e.getKey();
            JsonElement v = e.getValue();
            if (PAGING.contains(k) || !v.isJsonPrimitive() || v.getAsString().isEmpty()) continue;
            String want = v.getAsString();
            boolean carried = false;
            for (JsonObject i : out) carried |= i.has(k);
            if (carried) { // a name or a place matches a part of it
                boolean part = k.toLowerCase().matches(".*(name|address).*");
                out.removeIf(i -> part ? !str(i, k).contains(want) : !want.equals(str(i, k)));
            } else if (k.toLowerCase().matches(".*(key|search|name|str|word).*")) {
                out.removeIf(i -> !i.toString().contains(want));
            }
        }
        if (!shape.endsWith("P")) {
            JsonArray a = new JsonArray();
            out.forEach(a::add);
            return a;
        }
        int page = num(req, 1, "pageNum", "page", "current");
        int size = num(req, 10, "pageSize", "size", "limit");
        JsonObject p = page(out, page, size);
        if (req.has("isOverdue") || req.has("receiveStatus")) { // the chips (全部, 已超时, 待接单) count the rows asked for, whichever chip is picked
            JsonObject all = req.deepCopy();
            all.remove("isOverdue");
            all.remove("receiveStatus");
            p.add("statis", ((JsonObject) list(s, all, shape)).get("statis"));
        }
        JsonObject statis = p.getAsJsonObject("statis"); // station counts by state, whatever state is asked for
        synchronized (s) {
            statis.addProperty("allCount", s.size());
            statis.addProperty("normalCount", s.stream().filter(i -> "1".equals(str(i, "status"))).count());
            statis.addProperty("faultCount", s.stream().filter(i -> "2".equals(str(i, "status"))).count());
        }
        return p;
    }

    static int num(JsonObject req, int dflt, String... keys) {
        for (String k : keys) if (!str(req, k).isEmpty()) return (int) Double.parseDouble(str(req, k));
        return dflt;
    }

    static JsonObject page(List<JsonObject> all, int page, int size) {
        JsonArray a = new JsonArray();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < Math.min(all.size(), from + size); i++) a.add(all.get(i));
        JsonObject p = new JsonObject();
        p.addProperty("total", all.size());
        p.addProperty("rows", all.size());
        p.addProperty("pages", size <= 0 ? 1 : (all.size() + size - 1) / size);
        p.add("data", a);
        JsonObject statis = new JsonObject();
        statis.addProperty("allNum", all.size());
        statis.addProperty("overdueNum", all.stream().filter(i -> "1".equals(str(i, "isOverdue"))).count());
        statis.addProperty("unReceiveNum", all.stream().filter(i -> "1".equals(str(i, "receiveStatus"))).count());
        p.add("statis", statis);
        return p;
    }

    /** The signed contract of delivery order woId, as a one-page PDF; null while it is not signed. */
    private static byte[] contract(String woId) {
        List<JsonObject> s = store("logisticsDelivery");
        synchronized (s) {
            for (JsonObject o : s) if (woId.equals(str(o, "woId")) && "2".equals(str(o, "signStatus"))) return pdf("Delivery order " + woId + ": contract signed");
        }
        return null;
    }

    /** A PDF of one page with one line of text. */
    private static byte[] pdf(String line) {
        String text = "BT /F1 18 Tf 72 720 Td (" + line.replaceAll("[()\\\\]", "\\\\$0") + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder();
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", b.length()));
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int start = b.length();
        b.append("xref\n0 6\n0000000000 65535 f \n").append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A PNG of the check code, as base64 (what the app's picture-code view shows). */
    private static String image(String code) {
        BufferedImage img = new BufferedImage(90, 36, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 90, 36);
        g.setColor(Color.BLUE);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 24));
        g.drawString(code, 20, 27);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
