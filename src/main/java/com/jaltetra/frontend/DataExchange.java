/*
 * Uploads an UploadInfo to the backend on a worker thread and hands the returned DownloadInfo to
 * downloadInfo on the render thread. Any failure is logged, and error shows the network error
 * animation.
 */
package com.jaltetra.frontend;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.async.AsyncTask;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.backend.jaltetraApi.model.DownloadInfo;
import com.jaltetra.backend.jaltetraApi.model.UploadInfo;
import com.jaltetra.utility.Api;
import com.jaltetra.utility.Debugger;

public class DataExchange implements AsyncTask<Void> {
	
	private UploadInfo uploadInfo;

	public DataExchange(UploadInfo uploadInfo) {
		this.uploadInfo = uploadInfo;
	}

	@Override
	public Void call() throws Exception {
		try {
			
			final DownloadInfo downloadInfo = Api.myApiService.myEndpoint().uploadInfo(this.uploadInfo).execute();
			Debugger.frontendLogInfo("Data Exchanged successful");
			
			// Posting moves the callback onto the render thread, while call itself runs on the
			// executor's thread.
			Gdx.app.postRunnable(new Runnable() {
				public void run() {
					downloadInfo(downloadInfo);
				}
			});
		} catch (Exception e) {
			
			Debugger.frontendLogError(getClass().getName() +e.getMessage());
			Gdx.app.postRunnable(new Runnable() {
				public void run() {
					error();		
				}
			});
		}
		
		return null;
	}
	
	/**
	 * Empty, so the downloaded data is ignored unless this method is overridden.
	 */
	public void downloadInfo(DownloadInfo downloadInfo)
	{
		
	}
	
	public void error()
	{
		GameCenter.delegateAddNetworkErrorAnimation();
	}

}
