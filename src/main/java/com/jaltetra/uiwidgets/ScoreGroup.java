/*
 * Shows one leaderboard entry as a clickable box, with the name and optional rank in the top-left
 * corner and the score in the bottom-right. The background depends on whether the entry is the
 * player's own. Callers fill the text with setText and attach items, score and user name through
 * the setters; the click handler passes these on to open a vitrine.
 */
package com.jaltetra.uiwidgets;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.actors.StaticGroup;
import com.jaltetra.backend.jaltetraApi.model.Item;
import com.jaltetra.backend.jaltetraApi.model.Score;
import com.jaltetra.utility.Assets;

import java.util.List;

public class ScoreGroup extends StaticGroup {

	private Image bg;

	private Label upLeft, bottomRight;

	private List<Item> items;
	private Score score;
	private String userName;

	public ScoreGroup(final boolean isMine) {
		if (!isMine) {
			bg = new Image(Assets.getDrawable("png/newspaper/box0"));
		} else {
			bg = new Image(Assets.getDrawable("png/newspaper/box0_down"));
		}

		addActor(bg);
		setSize(bg.getWidth(), bg.getHeight());

		// Both labels span the box minus 10 units on each side, so alignment alone puts them in
		// opposite corners.
		float pad = 10f;

		upLeft = new Label("", Assets.getSmallNewsLabelStyle());
		upLeft.setAlignment(Align.topLeft);
		upLeft.setSize(bg.getWidth() - 2 * pad, bg.getHeight());
		upLeft.setX(pad);

		addActor(upLeft);

		bottomRight = new Label("", Assets.getSmallNewsLabelStyle());
		bottomRight.setAlignment(Align.bottomRight);
		bottomRight.setSize(bg.getWidth() - 2 * pad, bg.getHeight());
		bottomRight.setX(pad);

		addActor(bottomRight);

		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// With no score attached, a click opens the player's own vitrine instead of this
				// entry's.
				if (score == null) {
					GameCenter.delegateOpenMyVitrine();
				} else {
					GameCenter.delegateOpenVitrine(isMine, items, score, userName, 0, 0, 0, 0);
				}
			}
		});

	}

	/**
	 * A rank of -1 shows the name alone; a rank of 3 puts "3. " before the name.
	 */
	public void setText(String name, int newRank, int score) {
		if (newRank == -1) {
			upLeft.setText(name);
		} else {
			upLeft.setText(newRank + ". " + name);
		}
		bottomRight.setText("" + score);
	}

	public List<Item> getItems() {
		return items;
	}

	public void setItems(List<Item> items) {
		this.items = items;
	}

	public Score getScore() {
		return score;
	}

	public void setScore(Score score) {
		this.score = score;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}
