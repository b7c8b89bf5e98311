/*
 * Once activated, this actor syncs the player with the server on a timer. act counts frame time
 * and calls exchange whenever the server's user update interval has passed. It also reports play
 * time about every 15 seconds. exchange sends a snapshot of the user, the data timestamps the
 * client holds, its map position and pending logs through Async.system. handleDownload applies
 * whatever parts come back.
 */
package com.jaltetra.actors;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.jaltetra.backend.jaltetraApi.model.DownloadInfo;
import com.jaltetra.backend.jaltetraApi.model.UploadInfo;
import com.jaltetra.factories.Factory;
import com.jaltetra.frontend.DataExchange;
import com.jaltetra.utility.Async;
import com.jaltetra.utility.Debugger;

public class DataExchanger extends Actor{
    private UploadInfo uploadInfo;
    private float t0, t1;
    private boolean isActive = false;



    @Override
    public void act(float delta) {
        if (isActive) {
            t0 += delta;
            t1 += delta;
            if (t0 > GameCenter.server.getUpdateTimeUser()) {
                exchange();
            }
            if (t1 > 15) {
                // The full accumulated time, slightly over 15, is reported before the reset.
                Factory.user.updatePlayTime(t1);
                t1 = 0f;
            }
        }
    }
    public void exchange(){
        // Resetting t0 before submitting keeps exchanges on a fixed interval, whatever the time
        // the replies take to arrive.
        t0 = 0f;
        final UploadInfo uploadInfo = getUploadInfo();
        Async.system.submit(new DataExchange(uploadInfo) {
            @Override
            public void downloadInfo(DownloadInfo downloadInfo) {
                handleDownload(downloadInfo);
            }

        });
    }

    private void handleDownload(DownloadInfo downloadInfo){
        GameCenter.server.setServerTime(downloadInfo.getServerTime());
        GameCenter.setIsDay();
        // Server time and the day flag are updated on every reply; each optional part is stored
        // and its view refreshed only when the server sent it.
        if (downloadInfo.getStockContainer() != null){
            GameCenter.server.setStockContainer(downloadInfo.getStockContainer());
            GameCenter.delegateUpdateMarket();
        }
        if (downloadInfo.getScoreListPackage() != null) {
            GameCenter.server.setScoreListPackage(downloadInfo.getScoreListPackage());
            GameCenter.delegateUpdateScore();
        }
        if (downloadInfo.getSoup() != null) {
            GameCenter.server.setSoup(downloadInfo.getSoup());
            GameCenter.delegateUpdateSoup();
        }
        if (downloadInfo.getTreasureMapHint() != null){
            GameCenter.delegateGotSharedTreasureMap(downloadInfo.getTreasureMapHint());
        }
        if (downloadInfo.getResourcesPackage() != null){
            GameCenter.delegateAddResources(downloadInfo.getResourcesPackage());
        }
        Factory.user.setLogToNull();
    }
    private UploadInfo getUploadInfo(){
        UploadInfo uploadInfo = new UploadInfo();
        uploadInfo.setUser(Factory.user.getUserFromFile());
        // The stock container, the world score list and the soup must already be set, since each
        // is dereferenced here.
        uploadInfo.setStockTimeStamp(GameCenter.server.getStockContainer().getTimeStamp());
        uploadInfo.setScoreTimeStamp(GameCenter.server.getScoreListPackage().getWorld().getTimeStamp());
        uploadInfo.setSoupKey(GameCenter.server.getSoup().getKey());
        // The cast applies to the sum before the integer division by 8; e.g. 1000.7 becomes 1000,
        // then 125.
        uploadInfo.setX((long)(GameCenter.avatarX + GameCenter.centerX)/8);
        uploadInfo.setY((long)(GameCenter.avatarY + GameCenter.centerY)/8);
        uploadInfo.setLogs(Debugger.copyAndRemoveLogs());
        return uploadInfo;
    }

    public void activate(){
        isActive = true;
    }
}
