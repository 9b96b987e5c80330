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
            api/getAgentContact GET agentContact O
            api/confirmPaper SAVE confirmPaper N
            api/uploadBroken SAVE broken N
            api/getRectificationBupSupport GET bupSupport O
            api/getBupSupport GET bupSupport O
            api/uploadRectificationSupport SAVE bupSupport N
            api/uploadSupport SAVE bupSupport N
            api/getPoint GET point O
            api/getProgress GET progress O
            api/getNbqList GET nbqList O
            api/getRectificationComponentInstall GET componentInstall O
            api/getComponentInstall GET componentInstall O
            api/getBupSnNum GET bupSnNum O
            api/getSkuList LIST skuList XL
            api/getDesignDetailInfo LIST designDetailInfo XL
            api/getRectifyBupGround GET bupGround O
            api/getBupGround GET bupGround O
            api/getRectifyBupCable GET bupCable O
            api/getBupCable GET bupCable O
            api/getRectificationBupBasic GET bupBasic O
            api/getBupBasic GET bupBasic O
            api/buRealyPic GET buRealyPic O
            api/getRectifyBupIp GET bupIp O
            api/getBupIp GET bupIp O
            api/workFinish SAVE workFinish N
            api/commitRectifyBaseModule SAVE componentInstall N
            api/commitBaseModule SAVE componentInstall N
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
            api/getRectifyBupPd GET bupPd O
            api/getBupPd GET bupPd O
            api/rectifyBupPd SAVE bupPd N
            api/bupPd SAVE bupPd N
            api/getRectifyBuild GET build XO
            api/getSurveyRectifyBuild GET surveyBuild XO
            api/toUpdateFile UPLOAD toUpdateFile O
            api/toSubmitAuth SAVE auth N
            api/getUserinfo USER userinfo O
            api/toLoginOut LOGOUT toLoginOut N
            api/toConfirmBuild SAVE build N
            api/toConfirmSurveyBuild SAVE surveyBuild N
            api/getServiceInfo GET serviceInfo O
            api/toBindAgent COPY serviceInfo>agent O
            api/getAgentList LIST agent XL
            api/getSignList GET signList XO
            api/toSign SAVE toSign O
            api/getOrderList LIST order P
            api/employerInsured SAVE employerInsured N
            api/getWorkInsuredStatus GET workInsuredStatus O
            api/getVersion GET version XO
            api/getOrderState ORDERSTATE order XO
            api/getHouseBaseInfo GET houseBaseInfo XO
            api/getRectifyHouseBaseInfo GET houseBaseInfo XO
            api/getMainHouseBaseInfo GET mainHouseBaseInfo XO
            api/getRectifyMainHouseBaseInfo GET mainHouseBaseInfo XO
            api/getHouseAroundInfo LIST houseAround XL
            api/getHouseTopZDWinfo LIST zDW XL shGuid<orderGuid orderGuid=
            api/getHouseTopPlatforminfo LIST platform XL shGuid<orderGuid orderGuid=
            api/getDianbiaoInfo GET houseAround XO
            api/getRectifyDianbiaoInfo GET houseAround XO
            api/getZAWInfo GET houseAround XO
            api/getRectifyZAWInfo GET houseAround XO
            api/getZDWInfo GET zDW XO
            api/getRectifyZDWInfo GET zDW XO
            api/getPlatformInfo GET platform XO
            api/getRectifyPlatformInfo GET platform XO
            api/getKancePicInfo GET kancePicInfo XO
            api/getRectifyHouseKanceDesignPicInfo GET kancePicInfo XO
            api/getHouseTopInfo ROOFS mainHouseBaseInfo XO
            api/getHouseTopFaceInfo GET houseTopFaceInfo XO
            api/getRectifyHouseTopFaceInfo GET houseTopFaceInfo XO
            api/getHouseSlabFaceInfo GET houseTopSlab XO
            api/getRectifyHouseTopSlabInfo GET houseTopSlab XO
            api/getHouseTileFaceInfo GET houseTopTile XO
            api/getRectifyHouseTopTilenfo GET houseTopTile XO
            api/getRetifyPowerInfo GET powerInfo XO
            api/submitRetifyPowerInfo SAVE powerInfo N
            api/getRetifyFaceResultInfo GET faceResultInfo XO
            api/getFaceResultInfo GET faceResultInfo XO
            api/submitRetifyFaceResult SAVE faceResultInfo N
            api/submitFaceResult SAVE faceResultInfo N
            api/toSubmitTakan SAVE takan O
            api/toSubmitDianbiao SAVE houseAround N
            api/toSubmitRectifyDianbiao SAVE houseAround N
            api/toSubmitZAW SAVE houseAround N
            api/toSubmitRectifyZAWInfo SAVE houseAround N
            api/toSubmitZDW SAVE zDW N
            api/toSubmitRectifyZDWInfo SAVE zDW N
            api/toSubmitPlatform SAVE platform N
            api/toSubmitRectifyPlatformInfo SAVE platform N
            api/getPolicy GET policy XO
            api/getRectificationSnList SNLIST snList L
            api/getSnList SNLIST snList L
            api/deleteSn SNDEL snList N
            api/addSn SNADD snList L
            api/addFuwu SAVE fuwu N
            api/deleteFuwu DEL fuwu N
            api/deletePlatform DEL platform N
            api/deleteZDW DEL zDW N
            api/deleteZAW DEL houseAround N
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
            api/getOrderDetail GET order O
            api/getOtherPicInfo GET otherPicInfo XO
            api/getRectifyHouseKanceOtherPicInfo GET otherPicInfo XO
            api/getGridRecord GET gridRecord O
            api/submitGridRecord SAVE gridSubmit N
            api/getRectifyRecordInfo GET gridRecord O
            api/getRecordInfo GET gridRecord O
            api/editRectifyRecordInfo SAVE gridRecord N
            api/editRecordInfo SAVE gridRecord N
            api/getRectifyGridSceneInfo GET gridSceneInfo O
            api/gridSceneInfo GET gridSceneInfo O
            api/editRectifyGridSceneInfo SAVE gridSceneInfo N
            api/editGridSceneInfo SAVE gridSceneInfo N
            api/getRectifyGridProtocol GET gridProtocol O
            api/getGridProtocol GET gridProtocol O
            api/editRectifyGridProtocol SAVE gridProtocol N
            api/editGridProtocol SAVE gridProtocol N
            api/getGridRectify GET gridRectify XO
            api/submitGridRectify SAVE gridRectify N
            api/getGridRectifyAddressInfo GET gridAddressInfo O
            api/editGridRectifyAddressInfo SAVE gridAddressInfo N
            api/getGridRectifyHouseInfo GET gridHouseInfo O
            api/editGridRectifyHouseInfo SAVE gridHouseInfo N
            api/getMsgList LIST message XP
            api/toReadMessage SAVE message XL status=2 statusName=已读
            api/getMsgUnReadNum GET msgUnReadNum O
            api/verifyDamagedSnOfInfoChange SAVE verifyDamagedSnOfInfoChange N
            api/verifyDamagedSn SAVE verifyDamagedSn N
            api/verifyReplacesSnOfInfoChange SAVE verifyReplacesSnOfInfoChange N
            api/verifyReplacesSn SAVE verifyReplacesSn N
            api/commitComponentLossOfInfoChange SAVE componentLossRecordsOfInfoChange N records<snList orderGuid<ocGuid
            api/commitComponentLoss SAVE componentLossRecordData N records<snList
            api/getComponentLossRecordsOfInfoChange LIST componentLossRecordsOfInfoChange L
            api/getComponentLossRecordData LIST componentLossRecordData L
            api/changedSurveyType SAVE changedSurveyType N
            api/getArea LIST address XL
            api/getTown LIST address XL
            api/getVillage LIST address XL
            api/getNewArea LIST address XL
            api/getNewTown LIST address XL
            api/getNewVillage LIST address XL
            api/getRectifyBupColorbond GET bupColorbond O
            api/getBupColorbond GET bupColorbond O
            api/rectifyBupColorbond SAVE bupColorbond N
            api/editBupColorbond SAVE bupColorbond N
            api/getRectifyBupWaterproof GET bupWaterproof O
            api/getWaterproof GET bupWaterproof O
            api/rectifyBupWaterproof SAVE bupWaterproof N
            api/editBupWaterproof SAVE bupWaterproof N
            api/getRectifyBupSecurity GET bupSecurity O
            api/getWorkSecurityDetail GET bupSecurity O
            api/rectifyBupSecurity SAVE bupSecurity N
            api/editBupSecurity SAVE bupSecurity N
            api/getRectifyBupOthers GET bupOthers O
            api/getBupOthers GET bupOthers O
            api/rectifyBupOthers SAVE bupOthers N
            api/editBupOthers SAVE bupOthers N
            api/getTodoOrderCount GET todoOrderCount O
            api/bindDevopsCompany BIND devopsBind N
            api/getBindDevopsCompany GET devopsBind O
            api/searchBindDevopsCompany FIND devopsCompany O
            api/getWorkOrderList LIST workOrder P
            api/getEndWorkOrderList LIST workOrder P closeStatus=1
            api/receiveWorkOrder SAVE workOrder N receiveStatus=2
            api/getWorkOrderDetail GET workOrder O
            api/getWoHandleRecords LIST woHandleRecords L
            api/getWoAssistDetail GET woAssistDetail O
            api/getOrderStationDataInfo LIST orderStationDataInfo L
            api/getTimeoutOrderList LIST workOrder P isOverdue=1
            api/woReasonReview GET woReasonReview O
            api/woReasonConfirm SAVE woReasonReview N
            api/getSolutionConf GET solutionConf O
            api/getSolutionByWcId LIST solutionByWcId L
            api/woSolveReview GET woSolveReview O
            api/getMaterialReceiveStatus GET materialReceiveStatus O
            api/toWorkOrderHandle SAVE toWorkOrderHandle N
            api/toWorkOrderApplyConvert SAVE toWorkOrderApplyConvert N
            api/getGridOtherContentInfo GET gridOtherContentInfo XO
            api/getRectifyGridOtherContentInfo GET gridOtherContentInfo XO
            api/getGridServe GET gridServe O
            api/commitGridServe SAVE gridServe N
            api/getSurveyOtherInfo GET surveyOtherInfo O
            api/toSubmitSurveyOtherContent SAVE surveyOtherInfo N
            api/toSubmitGridOtherContent SAVE gridOtherContentInfo N
            api/toSubmitRectifyGridOtherContentInfo SAVE gridOtherContentInfo N
            api/toSubmitRectifySignPic SAVE signPic N
            api/getRectifyBuRealyPic GET buRealyPic O
            api/rectifyBuReady SAVE buReady N
            api/retrieveOrder LIST retrieveOrder L
            api/getXJpatrolOrderExpandDetail GET patrolOrder O
            api/getCJpatrolOrderExpandDetail GET checkOrder O
            api/getPatrolOrderList LIST patrolOrder P
            api/getCheckOrderList LIST checkOrder P
            api/getPatrolOrderDetail GET patrolOrder O
            api/getCheckOrderDetail GET checkOrder O
            api/roofUpSubmit SAVE roofUpSubmit N
            api/commitPatrolOrderDetail SAVE patrolOrder N
            api/commitCheckOrderDetail SAVE checkOrder N
            api/toSubmitXJElectricMeter SAVE patrolOrder N id<businessId
            api/toSubmitCJElectricMeter SAVE checkOrder N id<businessId
            api/getDamageList LIST damageList L
            api/getCheckDamageList LIST checkDamageList L
            api/patrolDamageRecordSubmit SAVE damageList N
            api/checkDamageRecordSubmit SAVE checkDamageList N
            api/toSubmitXJDeviceCode SAVE patrolOrder N id<businessId
            api/toSubmitCJDeviceCode SAVE checkOrder N id<businessId
            api/toSubmitXJMater SAVE patrolOrder N id<businessId
            api/toSubmitCJMater SAVE checkOrder N id<businessId
            api/startPatrol SAVE patrolOrder N id<businessId status=2
            api/startCheck SAVE checkOrder N id<businessId status=2
            api/getOverduePatrolOrderList LIST patrolOrder P isOverdue=1
            api/getOverdueCheckOrderList LIST checkOrder P isOverdue=1
            api/patrolOrderContentSubmit SAVE patrolOrderContent N
            api/checkOrderSubmit SAVE checkOrderContent N
            api/getPatrolOrderContent LIST patrolOrderContent L
            api/getCheckOrderContent LIST checkOrderContent L
            api/getOverdueOrderList GET overdueOrderList O
            api/getDicInfoS LIST dicInfoS L
            api/getAcceptorUserInfo GET acceptorUserInfo N
            api/getDepartTask GET departTask O
            api/getDepartAreaTask TREE departAreaTask L
            api/departDistrictTask LIST departDistrictTask L
            api/getAcceptUnreceiveList LIST acceptUnreceive P
            api/getAcceptReceiveList LIST accept P
            api/acceptReceive MOVE acceptUnreceive>accept N
            api/getFinishAcceptList LIST acceptFinish P
            api/getAcceptAgentList LIST acceptAgentList P
            api/getAcceptSecedeList LIST accept P
            api/getDevopsAcceptList LIST devopsAccept P
            api/getOverdueAcceptList LIST devopsAccept P isAcceptOverdue=1
            api/getYwRectifyList LIST ywRectifyOrder P
            api/getRectifyList LIST rectifyOrder P
            api/getRectifyAcceptDetail GET accept O
            api/getDevOpsAcceptDetail GET devopsAccept O
            api/getAcceptDetail GET accept O
            api/acceptRectifyOrderSubmit SAVE acceptOrderSubmit N
            api/rectifyAcceptSubmit SAVE acceptSubmit N
            api/devOpsAcceptOrderSubmit SAVE submit N
            api/devOpsAcceptOrderRectifySubmit SAVE submit N
            api/acceptOrderSubmit MOVE accept>acceptFinish N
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
            api/devOpsAcceptOrderMeterDetail GET meterDetail O
            api/meterDetail GET meterDetail O
            api/devOpsAcceptOrderMeterSubmit DONE meterDetail meterComplete=1
            api/meterSubmit DONE meterDetail meterComplete=1
            api/acceptProblemDetail LIST acceptProblemDetail L
            api/acceptProblemSubmit DONE acceptProblemDetail acceptProblemComplete=1
            api/handoverAcceptSnScanCheck SNCHECK snList O
            api/snScanCheck SNCHECK snList O
            api/acceptStart DONE acceptStart status=2
            api/rectifyProblemDetail LIST problemDetail L
            api/rectifyProblemSubmit DONE problemDetail acceptProblemComplete=1
            api/commitDesignPicFeedback SAVE designPicFeedbackRecord N status=1 statusStr=待处理
            api/designPicFeedbackRecord LIST designPicFeedbackRecord L
            api/implementLogisticsApply PL apply N
            api/isImplementLogisticsApply PL applyState I
            api/implementLogisticsStatus LIST logisticsApply L
            api/getSendInfoListForAPP PL sendList P
            api/sendInfoUpdate PL sendUpdate N
            api/getDistributionRecordList LIST logisticsDistribution P
            api/getLogisticsDeliveryOrder LIST logisticsDelivery P
            api/sendContract PL sendContract O
            api/signature PL signature O
            api/viewSignature PL viewSignature O
            api/checkSignature PL checkSignature B
            api/getWoDetail GET logisticsDelivery O
            api/downloadWo GET downloadWo O
            api/getSendOrderCodeList LIST logisticsDelivery L
            api/getBsAccountInfo GET bsAccountInfo O
            api/accountAuthCheck PL authCheck B
            ssq/auth PL authPage N
            ssq/sign PL signPage N
            api/registerLegal PL registerLegal S
            api/registerMember PL registerMember N
            api/distributionDetail GET logisticsDistribution O
            api/distributionRecord PL distribute N
            api/rectifyAcceptAbnormalDetail GET abnormal O
            api/rectificationAcceptAbnormalDetail GET abnormal O
            api/devOpsAcceptOrderAbnormalDetail GET abnormal O
            api/acceptAbnormalDetail GET abnormal O
            api/devOpsAcceptOrderAbnormalSubmit DONE abnormal abnormalComplete=1
            api/acceptAbnormalSubmit DONE abnormal abnormalComplete=1
            api/rectificationAcceptAbnormalSubmit DONE abnormal abnormalComplete=1
            api/devOpsAcceptOrderRcAbnormalSubmit DONE abnormal abnormalComplete=1
            api/devOpsAcceptOrderRectifyAbnormalSubmit RECTIFY abnormal abnormalComplete=1
            api/rectifyAcceptAbnormalSubmit RECTIFY abnormal abnormalComplete=1
            api/getWorkConfig GET workConfig O
            api/checkPic GET checkPic O
            api/getProcessDetail GET processDetail O
            api/commitProcess SAVE processDetail N
            api/getPicConfig LIST picConfig L
            api/getInverterSnListOfInfoChange GET inverterSnListOfInfoChange O
            api/getSnListOfInfoChange GET snListOfInfoChange O
            api/addSnOfInfoChange SNADD snListOfInfoChange L
            api/submitModuleSnOfInfoChange SAVE snListOfInfoChange N
            api/deleteSnOfInfoChange SNDEL snListOfInfoChange N
            api/commitInverterSN SAVE inverterSN N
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
            api/getGridInfoChangeInfo GET gridInfoChangeInfo O
            api/getGridInfoChangeList GET gridInfoChangeList O
            api/commitGridInfoChange SAVE gridInfoChange N
            api/getInfoChangeGridAgreement GET infoChangeGridAgreement O
            api/getInfoChangeGridCertificate GET infoChangeGridCertificate O
            api/commitInfoChangeGridAgreement SAVE infoChangeGridAgreement N
            api/commitInfoChangeGridCertificate SAVE infoChangeGridCertificate N
            api/changeOrderList LIST changeOrder P
            api/getChangeOrderTypeNum LIST changeOrderTypeNum L
            api/changeOrderDetail GET changeOrder O
            api/powerAttorneyUrlDownLoad GET powerAttorneyUrlDownLoad O
            api/getWarehouseInfoList LIST warehouse L
            api/getRelaWarehouseInfoList LIST relaWarehouse L
            api/addWarehouse PL addWarehouse N
            api/deleteWarehouse DEL relaWarehouse N
            api/patrolFeedback SAVE patrolFeedbackList N
            api/getPatrolFeedbackList LIST patrolFeedbackList P
            api/getClaimReportPageList LIST claim P
            api/getClaimReportDetail GET claim O
            api/claimReportHandle SAVE claim N isHandle=1
            api/getDevopsPowerStationList LIST powerStation P
            api/getDevopsSysFaultList LIST devopsSysFaultList P
            api/getPsCloseWorkOrderList LIST workOrder P
            api/powerStationDetail GET powerStation O
            api/powerStationLineChart LIST powerStationLineChart L
            api/devopsDateDetail LIST devopsDateDetail L
            api/getPowerStationInfo GET powerStationInfo O
            api/devopsNbDetail GET devopsNbDetail O
            api/devopsPsDetail GET devopsPsDetail O
            api/updateGps SAVE gps N
            api/getMaterialInfoNumQuery GET materialInfoNumQuery O typeId<type
            api/getSkuMaterialInfoNumQuery GET skuMaterialInfoNumQuery O
            api/getOrderStationBaseInfo GET orderStationBaseInfo O
            api/getMaterialVerificationSearchDatas PL mvSearch O
            api/uploadLogisticsInfo PL mvLogistics N
            api/getMaterialVerificationDatas PL mvList O
            api/getMaterialVerificationDetail PL mvDetail O
            api/requestMaterialVerification PL mvRequest N
            api/getMaterialPageList LIST materialPageList P
            api/requestMaterialVerificationAddress GET requestMaterialVerificationAddress O
            api/unSolveMaterialReceiveDetail GET unSolveMaterialReceiveDetail O
            api/getMaterialReceiveList LIST materialReceiveList L mriId<id
            api/confirmMaterialReceive SAVE materialReceiveStatus N isConfirm=1
            """;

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

    private static List<JsonObject> store(String name) {
        return stores.computeIfAbsent(name, k -> java.util.Collections.synchronizedList(new ArrayList<>()));
    }

    // ---- HTTP ----

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] body = ex.getRequestBody().readAllBytes();
        if (path.startsWith("files/") && files.containsKey(path.substring(6))) {
            byte[] f = files.get(path.substring(6));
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
        send(ex, 200, GSON.toJson(res));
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
                return reply(OK, "success", d);
            }
            case "SMS": {
                JsonObject v = req.has("verifyCodeObj") && req.get("verifyCodeObj").isJsonObject() ? req.getAsJsonObject("verifyCodeObj") : null;
                if (v != null && !str(v, "verifyCode").equals(picCodes.remove(str(v, "key")))) return reply(FAIL, "图形验证码错误", null);
                String phone = str(req, "phone").isEmpty() ? str(req, "currentPhone") : str(req, "phone");
                if (phone.isEmpty()) return reply(FAIL, "手机号不能为空", null);
                String code = String.format("%06d", RANDOM.nextInt(1_000_000));
                smsCodes.put(phone, code);
                lastSmsCode = code;
                return reply(OK, "success", new JsonPrimitive("sent"));
            }
            case "REGISTER": {
                String phone = str(req, "phone");
                if (!checkSms(phone, str(req, "code"))) return reply(FAIL, "验证码错误", null);
                if (users.containsKey(phone)) return reply(FAIL, "该手机号已注册", null);
                users.put(phone, str(req, "password"));
                return reply(OK, "success", new JsonObject());
            }
            case "LOGINKEY": {
                JsonObject d = new JsonObject();
                d.addProperty("loginKey", UUID.randomUUID().toString());
                return reply(OK, "success", d);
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
                return reply(OK, "success", d);
            }
            case "FINDPWD": {
                String phone = str(req, "phone");
                if (!users.containsKey(phone)) return reply(FAIL, "该手机号未注册", null);
                if (!checkSms(phone, str(req, "code"))) return reply(FAIL, "验证码错误", null);
                users.put(phone, str(req, "password"));
                return reply(OK, "success", new JsonObject());
            }
            case "CHANGEPHONE": {
                String old = tokens.get(String.valueOf(token));
                String phone = str(req, "phone");
                if (old == null) return reply("GAT000004", "请重新登录", null);
                if (!checkSms(phone, str(req, "code"))) return reply(FAIL, "验证码错误", null);
                users.put(phone, users.remove(old));
                tokens.put(token, phone);
                return reply(OK, "success", null);
            }
            case "USER": {
                String phone = str(req, "phone").isEmpty() ? String.valueOf(tokens.get(String.valueOf(token))) : str(req, "phone");
                JsonObject u = find(store(store), req);
                if (u == null) {
                    u = new JsonObject();
                    u.addProperty("phone", phone);
                    u.addProperty("name", phone);
                }
                return reply(OK, "success", u);
            }
            case "LOGOUT":
                if (token != null) tokens.remove(token);
                return reply(OK, "success", null);
            case "UPLOAD": {
                String id = String.valueOf(IDS.incrementAndGet());
                files.put(id, str(req, "_file").getBytes(StandardCharsets.ISO_8859_1));
                JsonObject d = new JsonObject();
                d.addProperty("key", id);
                d.addProperty("uri", url() + "files/" + id);
                return reply(OK, "success", d);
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
                return reply(OK, "success", "SNADD".equals(kind) ? sns(s, key) : null);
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
                String[] parts = {"4 mainHouseBaseInfo", "5 houseTopFaceInfo houseTopSlab houseTopTile", "6 platform", "7 zDW"};
                houses.add(house(1, main, new String[]{main}, parts));
                for (JsonObject f : store("fuwu")) if (og.equals(str(f, "orderGuid"))) houses.add(house(2, str(f, "guid"), new String[]{str(f, "guid")}, parts));
                d.add("houses", houses);
                return reply(OK, "success", d);
            }
            case "HOUSE": // a house's base info, kept under the house's guid (shGuid); the main house's first save under its order
                req.addProperty("guid", str(req, "shGuid").isEmpty() ? "MH-" + str(req, "orderGuid") : str(req, "shGuid"));
                save(store, req);
                return reply(OK, "success", null);
            case "ROOFS": { // a house's roof parts from its base info: the face, then the slab (flat roof, 1) or the tiles
                JsonObject h = find(store(store), req), d = new JsonObject();
                if (h == null) return reply(OK, "success", d);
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
                return reply(OK, "success", d);
            }
            case "SNLIST":
                return reply(OK, "success", sns(store(store), keyOnly(req)));
            case "DEL": {
                List<JsonObject> s = store(store);
                synchronized (s) {
                    s.removeIf(i -> matchesKey(i, req));
                }
                return reply(OK, "success", null);
            }
            case "COPY": { // store "from>to": a copy of the item the request names joins the other list once (bind an agent)
                String[] ft = store.split(">");
                JsonObject hit = keyOnly(req).size() == 0 ? null : find(store(ft[0]), req);
                if (hit == null) return reply(FAIL, "未找到", null);
                if (!store(ft[1]).contains(hit)) store(ft[1]).add(hit.deepCopy());
                return reply(OK, "success", hit);
            }
            case "MOVE": { // store "from>to": the item the request names leaves one list for the other (receive, finish)
                String[] ft = store.split(">");
                JsonObject hit = keyOnly(req).size() == 0 ? null : find(store(ft[0]), req);
                if (hit == null) return reply(FAIL, "单据不存在", null);
                store(ft[0]).remove(hit);
                store(ft[1]).add(hit);
                return reply(OK, "success", null);
            }
            case "TREE": // an area tree: items under the request's city, else province, else the top level ("0")
                req.addProperty("parent", !str(req, "city").isEmpty() ? str(req, "city") : !str(req, "province").isEmpty() ? str(req, "province") : "0");
                return reply(OK, "success", list(store(store), req, shape));
            case "SNCHECK": { // an acceptance scan: the SN must be one recorded for the order
                JsonObject key = new JsonObject();
                key.addProperty("orderGuid", str(req, "orderGuid"));
                boolean ok = sns(store(store), key).contains(new JsonPrimitive(str(req, "sn")));
                JsonObject d = new JsonObject();
                d.addProperty("flag", ok);
                d.addProperty("message", ok ? "校验成功" : "SN码与该订单不符");
                return reply(OK, "success", d);
            }
            case "DONE": { // a part of an acceptance submitted: each row (the body, or its list's elements) updates the
                // stored row with its keys; the acceptance (store accept) it names gets shape's field=value, and for
                // content (isComplete) its catalogue item is done, and a first-level item once its catalogue is done
                JsonArray arr = reqEl.isJsonArray() ? reqEl.getAsJsonArray() : null;
                for (Map.Entry<String, JsonElement> e : req.entrySet()) {
                    if (e.getValue().isJsonArray() && e.getValue().getAsJsonArray().size() > 0 && e.getValue().getAsJsonArray().get(0).isJsonObject()) arr = e.getValue().getAsJsonArray();
                }
                List<JsonObject> rows = new ArrayList<>();
                if (arr == null) rows.add(req);
                else for (JsonElement e : arr) rows.add(e.getAsJsonObject());
                String[] set = shape.split("=");
                List<JsonObject> s = store(store), cat = store("acceptCatalogueDetail");
                for (JsonObject r : rows) {
                    r.remove("_queryOnly");
                    if (!r.has("acceptGuid") && req.has("acceptGuid")) r.add("acceptGuid", req.get("acceptGuid"));
                    JsonObject key = keyOnly(r), hit = null;
                    synchronized (s) {
                        for (JsonObject i : s) if (matchesAll(i, key)) hit = i;
                        if (hit == null) s.add(hit = new JsonObject());
                        merge(hit, r);
                    }
                    JsonObject acc = find(store("accept"), r);
                    if (acc == null) acc = find(store("devopsAccept"), r);
                    if (acc == null) continue;
                    if (!"isComplete".equals(set[0])) {
                        acc.addProperty(set[0], Integer.parseInt(set[1]));
                        continue;
                    }
                    for (JsonObject c : cat) if (str(c, "acceptGuid").equals(str(acc, "guid")) && str(c, "atcId").equals(str(hit, "secondAtcId"))) c.addProperty("isComplete", 1);
                    if (acc.has("firstList")) for (JsonElement f : acc.getAsJsonArray("firstList")) {
                        boolean all = true;
                        for (JsonObject c : cat) all &= !str(c, "acceptGuid").equals(str(acc, "guid")) || !str(c, "firstAtcId").equals(str(f.getAsJsonObject(), "firstAtcId")) || "1".equals(str(c, "isComplete"));
                        if (all) f.getAsJsonObject().addProperty("isComplete", 1);
                    }
                }
                return reply(OK, "success", null);
            }
            case "RECTIFY": { // a rectification submitted: picList/remark become the rectifyPicList/rectifyRemark the get returns; list
                // rows (by id) update the stored row's contentList item of that id, a plain body its own row; then as DONE
                JsonArray list = null, done = new JsonArray();
                for (Map.Entry<String, JsonElement> e : req.entrySet()) if (e.getValue().isJsonArray() && e.getValue().getAsJsonArray().size() > 0 && e.getValue().getAsJsonArray().get(0).isJsonObject()) list = e.getValue().getAsJsonArray();
                for (JsonElement x : list == null ? List.<JsonElement>of(req) : list) {
                    JsonObject r = new JsonObject();
                    for (Map.Entry<String, JsonElement> f : x.getAsJsonObject().entrySet()) r.add(f.getKey().equals("picList") ? "rectifyPicList" : f.getKey().equals("remark") ? "rectifyRemark" : f.getKey(), f.getValue());
                    if (list == null) done.add(r);
                    else for (JsonObject row : store(store)) if (row.has("contentList")) for (JsonElement c : row.getAsJsonArray("contentList")) if (str(c.getAsJsonObject(), "id").equals(str(r, "id"))) {
                        merge(c.getAsJsonObject(), r);
                        done.add(row.deepCopy());
                    }
                }
                return dispatch("DONE", store, shape, done, token);
            }
            case "PL": // logistics and material verification (part L)
                return PartL.handle(store, req);
            case "LIST":
                return reply(OK, "success", list(store(store), req, shape));
            case "FIND": { // the first item the request's search matches, else a failure
                JsonArray hits = (JsonArray) list(store(store), req, "L");
                return hits.size() == 0 ? reply(FAIL, "未找到", null) : reply(OK, "success", hits.get(0));
            }
            case "BIND": { // a maintenance company bound with photos: the company's own fields, pending review (1)
                JsonArray company = (JsonArray) list(store("devopsCompany"), JsonParser.parseString("{\"id\":\"" + str(req, "devopsId") + "\"}").getAsJsonObject(), "L");
                if (company.size() == 0) return reply(FAIL, "运维商不存在", null);
                JsonObject bound = company.get(0).getAsJsonObject().deepCopy();
                for (Map.Entry<String, JsonElement> e : req.entrySet()) bound.add(e.getKey(), e.getValue());
                bound.addProperty("verifyStatus", 1);
                store(store).add(bound);
                return reply(OK, "success", null);
            }
            case "CHANGERECTIFY": { // a change's rectification: item type 1 (components) or 2 (others) is done once its screen committed
                JsonObject found = find(store(store), req);
                if (found != null && found.has("detail")) for (JsonElement d : found.getAsJsonArray("detail")) {
                    JsonObject c = find(store(str(d.getAsJsonObject(), "type").equals("1") ? "componentsInfo" : "othersInfo"), req);
                    d.getAsJsonObject().addProperty("status", c != null && c.has("isCommit") ? 1 : 0);
                }
                return reply(OK, "success", found != null ? found : empty(shape));
            }
            case "GET": {
                JsonObject found = find(store(store), req);
                return reply(OK, "success", found != null ? found : empty(shape));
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
                return reply(OK, "success", data);
            }
        }
    }

    /** A house of the survey record: each part ("type store...") is complete when a store holds an item carrying one of the keys. */
    private static JsonObject house(int type, String shGuid, String[] keys, String... parts) {
        JsonObject h = new JsonObject();
        h.addProperty("type", type);
        h.addProperty("shGuid", shGuid);
        JsonArray info = new JsonArray();
        boolean all = true;
        for (String p : parts) {
            String[] w = p.split(" ");
            boolean done = false;
            for (int k = 1; k < w.length; k++) for (JsonObject i : store(w[k])) for (String key : keys) done |= !key.isEmpty() && i.toString().contains("\"" + key + "\"");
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
    private static void merge(JsonObject into, JsonObject from) {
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
    private static void workStep(String store, JsonObject req) {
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
        for (JsonObject p : store("point")) if (order.equals(str(p, "orderGuid")) && to > p.get("point").getAsInt()) p.addProperty("point", to);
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

    private static JsonObject reply(String code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private static JsonElement empty(String shape) {
        if (shape.endsWith("L")) return new JsonArray();
        if (shape.endsWith("P")) return page(new ArrayList<>(), 1, 10);
        if (shape.endsWith("B")) return new JsonPrimitive(true);
        if (shape.endsWith("I")) return new JsonPrimitive(0);
        if (shape.endsWith("S")) return new JsonPrimitive("");
        if (shape.endsWith("N")) return JsonNull.INSTANCE;
        return new JsonObject();
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static boolean idField(String k) {
        String l = k.toLowerCase();
        return l.endsWith("guid") || l.endsWith("id") || l.equals("home") || l.equals("parentnode") || l.equals("districtcode");
    }

    /** The request's key fields: its id-like fields that are set. */
    private static JsonObject keyOnly(JsonObject req) {
        JsonObject k = new JsonObject();
        for (Map.Entry<String, JsonElement> e : req.entrySet()) {
            if (idField(e.getKey()) && e.getValue().isJsonPrimitive() && !e.getValue().getAsString().isEmpty()) k.add(e.getKey(), e.getValue());
        }
        return k;
    }

    private static boolean matchesAll(JsonObject item, JsonObject key) {
        for (Map.Entry<String, JsonElement> e : key.entrySet()) if (!e.getValue().getAsString().equals(str(item, e.getKey()))) return false;
        return true;
    }

    /** True when one of the request's key values equals one of the item's id-like values. */
    private static boolean matchesKey(JsonObject item, JsonObject req) {
        for (Map.Entry<String, JsonElement> k : keyOnly(req).entrySet()) {
            for (Map.Entry<String, JsonElement> f : item.entrySet()) {
                if (idField(f.getKey()) && f.getValue().isJsonPrimitive() && f.getValue().getAsString().equals(k.getValue().getAsString())) return true;
            }
        }
        return false;
    }

    private static JsonObject find(List<JsonObject> s, JsonObject req) {
        synchronized (s) {
            if (keyOnly(req).size() == 0) return s.isEmpty() ? null : s.get(s.size() - 1);
            for (int i = s.size() - 1; i >= 0; i--) if (matchesKey(s.get(i), req)) return s.get(i);
        }
        return null;
    }

    private static JsonArray sns(List<JsonObject> s, JsonObject key) {
        JsonArray a = new JsonArray();
        synchronized (s) {
            for (JsonObject i : s) if (matchesAll(i, key)) a.add(str(i, "sn"));
        }
        return a;
    }

    /**
     * Stores a submission. An item with the same guid/id is updated; in a store that lists (it has
     * a LIST path) a body without one makes a new item with its own guid; elsewhere the item with a
     * matching key (orderGuid, srGuid, ...) is updated. A request with only query parameters only
     * updates what exists.
     */
    private static JsonObject save(String storeName, JsonObject body) {
        List<JsonObject> s = store(storeName);
        boolean queryOnly = body.has("_queryOnly");
        body.remove("_queryOnly");
        String id = !str(body, "guid").isEmpty() ? str(body, "guid") : str(body, "id");
        synchronized (s) {
            JsonObject hit = null;
            for (JsonObject i : s) {
                if (!id.isEmpty() ? id.equals(str(i, "guid")) || id.equals(str(i, "id")) : !listing(storeName) && matchesKey(i, body)) hit = i;
            }
            if (hit == null && queryOnly) return null;
            if (hit == null) {
                hit = new JsonObject();
                hit.addProperty("guid", id.isEmpty() ? UUID.randomUUID().toString().replace("-", "") : id);
                if (id.isEmpty()) hit.addProperty("id", IDS.incrementAndGet());
                s.add(hit);
            }
            for (Map.Entry<String, JsonElement> e : body.entrySet()) hit.add(e.getKey(), e.getValue());
            return hit;
        }
    }

    private static boolean listing(String store) {
        for (String[] r : routes.values()) if (r[2].equals(store) && "LIST".equals(r[1])) return true;
        return false;
    }

    private static final java.util.Set<String> PAGING = java.util.Set.of("pageNum", "pageSize", "page", "size", "current", "limit", "_queryOnly");

    /**
     * Filters the store by the request: a field the items carry must be equal (state, area, type,
     * key...), a keyword-like field (keyword, searchName, searchStr, name...) that the items don't
     * carry matches any text of the item; then pages by pageNum/pageSize (or page/size).
     */
    private static JsonElement list(List<JsonObject> s, JsonObject req, String shape) {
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
            if (carried) {
                out.removeIf(i -> !want.equals(str(i, k)));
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
        JsonObject statis = p.getAsJsonObject("statis"); // station counts by state, whatever state is asked for
        synchronized (s) {
            statis.addProperty("allCount", s.size());
            statis.addProperty("normalCount", s.stream().filter(i -> "1".equals(str(i, "status"))).count());
            statis.addProperty("faultCount", s.stream().filter(i -> "2".equals(str(i, "status"))).count());
        }
        return p;
    }

    private static int num(JsonObject req, int dflt, String... keys) {
        for (String k : keys) if (!str(req, k).isEmpty()) return (int) Double.parseDouble(str(req, k));
        return dflt;
    }

    private static JsonObject page(List<JsonObject> all, int page, int size) {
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
