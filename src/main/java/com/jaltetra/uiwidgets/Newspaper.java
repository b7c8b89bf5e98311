/*
 * Leaderboard panel shaped like a newspaper, 1024 wide and 2048 tall, that slides down over the
 * map and back up. Four tab buttons select world, country, province or city scores, and each tab
 * switches one of four stacked scroll panes filled from the server's score list package. setState
 * moves a pulsing indicator under the chosen tab, updates the player's own row, and sets the
 * headline and date. fadeIn rebuilds the lists only after updateScore marked them stale, and
 * fadeIn and fadeOut also switch the screen key and input focus.
 */
package com.jaltetra.uiwidgets;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.color;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.jaltetra.actors.GameCenter;
import com.jaltetra.actors.StaticGroup;
import com.jaltetra.backend.jaltetraApi.model.ScoreInfo;
import com.jaltetra.backend.jaltetraApi.model.UserScore;
import com.jaltetra.backend.jaltetraApi.model.UserScoreInfo;
import com.jaltetra.factories.Factory;
import com.jaltetra.keys.ScreenKey;
import com.jaltetra.scrollpane.SimpleSnapScroll;
import com.jaltetra.utility.Assets;
import com.jaltetra.utility.Debugger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class Newspaper extends StaticGroup{

	private LinkedList<SimpleSnapScroll> scrollPanes = new LinkedList<SimpleSnapScroll>();
	private LinkedList<LinkedList<ScoreGroup>> scoreGroups = new LinkedList<LinkedList<ScoreGroup>>();
	private LinkedList<Table> tables = new LinkedList<Table>();
	private Label headline, date;

	private Button exit;

	private int oldState;
	private Table buttons;
	private float dx;
	private Image buttonIndicator;
	private ScoreGroup myScore;
	private boolean isUpdate = true;
	private boolean isScores;

	/**
	 * Kept as a float, so the int loop counters are compared against 4.0; index 0 to 3 maps to
	 * world, country, province and city throughout.
	 */
	private float numScores = 4;

	public Newspaper(){

		Image bg = new Image(Assets.getDrawable("jpeg/newspaper/paper"));
		bg.setSize(2048, 2048);
		// Centering the 2048-square background at (512,1024) lets it overhang the 1024-wide page
		// by 512 on each side.
		bg.setPosition(512, 1024, Align.center);

		Label newsTitle = new Label(GameCenter.server.getText().getNewspaper().get(0),Assets.getBigNewsLabelStyle());
		newsTitle.setAlignment(Align.top);
		newsTitle.setSize(1024, 200);
		newsTitle.setPosition(0, 2048, Align.topLeft);

		Group head = new Group();
		Image box = new Image(Assets.getDrawable("png/newspaper/box0"));
		box.setHeight(box.getHeight()*0.7f);
		box.setColor(Color.BLACK);
		head.setSize(box.getWidth(),box.getHeight());

		headline = new Label("",Assets.getSmallNewsLabelStyle());
		headline.setSize(1024, box.getHeight());

		date = new Label("",Assets.getSmallNewsLabelStyle());
		date.setAlignment(Align.right);
		date.setSize(1024,box.getHeight());

		head.addActor(box);
		head.addActor(headline);
		head.addActor(date);
		// The head bar's top edge sits 15 above the title's bottom edge, so the bar overlaps the
		// title slightly.
		head.setPosition(0, newsTitle.getY()+15,Align.topLeft);

		buttons = new Table();
		Button world = new Button(Assets.getButtonStyle("png/newspaper/world"));
		world.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				setState(0);
				GameCenter.delegatePlaySound("newspaper/scroll");
			}
		});
		Button country = new Button(Assets.getButtonStyle("png/newspaper/country"));
		country.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				setState(1);
				GameCenter.delegatePlaySound("newspaper/scroll");
			}
		});
		Button province = new Button(Assets.getButtonStyle("png/newspaper/province"));
		province.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				setState(2);
				GameCenter.delegatePlaySound("newspaper/scroll");
			}
		});
		Button city = new Button(Assets.getButtonStyle("png/newspaper/city"));
		city.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				setState(3);
				GameCenter.delegatePlaySound("newspaper/scroll");
			}
		});
		// Spreads the four equally wide tab buttons across 1024 with three equal gaps; for
		// example, a width of 200 gives (1024-800)/3 ≈ 74.7.
		float pad0 = (1024 - 4*world.getWidth()) /3f;
		float pad1 = 30;
		buttons.setSize(1024, world.getWidth()+pad1);
		buttons.setPosition(0,head.getY(),Align.topLeft);
		buttons.add(world).padRight(pad0);
		buttons.add(country).padRight(pad0);
		buttons.add(province).padRight(pad0);
		buttons.add(city);

		// This is the tab pitch; the indicator slides to state*dx, so with the example above the
		// province tab (state 2) sits at x ≈ 549.3.
		dx = world.getWidth()+pad0;

		buttonIndicator = new Image(Assets.getDrawable("png/newspaper/white"));
		buttonIndicator.setPosition(0, head.getY(),Align.topLeft);
		Color color = new Color(0,0,0,0.2f);
		// Pulses the indicator's black alpha between 0.2 and 0.4, taking 1.5 s each way, for as
		// long as the actor lives.
		buttonIndicator.addAction(forever(sequence(
						color(new Color(0,0,0,0.4f),1.5f,Interpolation.linear),
						color(color,1.5f,Interpolation.linear)
					)));
		buttonIndicator.setColor(color);
		buttonIndicator.setPosition(0,buttons.getY()+pad1/2);

		myScore = new ScoreGroup(true);
		myScore.setPosition(0, buttons.getY()-10,Align.topLeft);
		myScore.setUserName(Factory.user.getName());

		exit = new Button(Assets.getSmallNewsTextButton("png/newspaper/box0","png/newspaper/box0_down"));

		exit.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Debugger.log("click exit score");
				fadeOut();
			}
		});

		Image exitImg = new Image(Assets.getDrawable("png/buttons/exitNews"));
		exitImg.setPosition(exit.getX()+exit.getWidth()/2, exit.getY()+exit.getHeight()/2+10,Align.center);
		exitImg.setTouchable(Touchable.disabled);

		exit.setPosition(512, 10,Align.bottom);

		addActor(bg);
		addActor(newsTitle);
		addActor(head);
		addActor(buttons);
		addActor(myScore);
		addActor(buttonIndicator);
		addActor(exit);
		addActor(exitImg);

		for (int i = 0; i < numScores; i++) {
			tables.add(new Table());
		}



		// All four panes share one position and size. The height runs from the exit button's top
		// to the player's own score row, plus 4, and the width extends by PAD_X past both page
		// edges. Only the active tab's pane is made visible.
		for (int i = 0; i < numScores; i++) {
			SimpleSnapScroll scrollPane = new SimpleSnapScroll(116, false);
			scrollPane.setSize(1024+2*GameCenter.PAD_X,myScore.getY()-exit.getHeight()-exit.getY()+4);
			scrollPane.setPosition(-GameCenter.PAD_X, exit.getHeight()+exit.getY());
			scrollPane.setScrollingDisabled(true, false);
			addActor(scrollPane);
			scoreGroups.add(new LinkedList<ScoreGroup>());
			scrollPanes.add(scrollPane);
			scrollPane.setSoundKey("buttons/scroll");
		}



		isScores = false;

		// Starts parked one page height above the view and hidden, the same state that fadeOut
		// leaves it in, so fadeIn can always slide from here.
		this.setPosition(0,2048);
		setVisible(false);
	}

	/**
	 * Only sets a flag; the lists are rebuilt on the next fadeIn, not immediately.
	 */
	public void updateScore(){
		isUpdate = true;
	}

	public void updateMyScore(){
		// Without a server user score, it falls back to the local user's name and total, with rank
		// -1 and no items.
		if (GameCenter.server.getScoreListPackage().getUserScore() != null) {
			myScore.setItems(GameCenter.server.getScoreListPackage().getUserScore().getItems());
			myScore.setScore(GameCenter.server.getScoreListPackage().getUserScore().getNewScore());
		} else {
			myScore.setText(Factory.user.getName(), -1, Factory.user.getScore().getTotal());
		}
	}

	/**
	 * Clears every pane and its group list before refilling, so rebuilding twice never duplicates
	 * rows.
	 */
	private void setUpScrollTable(){
		for (int i = 0; i < numScores; i++) {
			scrollPanes.get(i).clearChildren();
			scoreGroups.get(i).clear();
		}
		addScoreGroup(GameCenter.server.getScoreListPackage().getWorld().getInfo(), 0);
		addScoreGroup(GameCenter.server.getScoreListPackage().getCountry().getInfo(), 1);
		addScoreGroup(GameCenter.server.getScoreListPackage().getProvince().getInfo(), 2);
		addScoreGroup(GameCenter.server.getScoreListPackage().getCity().getInfo(), 3);
	}

	/**
	 * Rows get ranks from list order starting at 1. A null list still installs an empty table,
	 * which replaces the pane's previous widget.
	 */
	private void addScoreGroup(List<ScoreInfo> list, int key){
		Table scoreTable = new Table();
		if (list!=null) {
			for (int i = 0; i < list.size(); i++) {
				ScoreInfo scoreInfo = list.get(i);
				ScoreGroup group = new ScoreGroup(false);
				group.setText(scoreInfo.getName(), i+1, scoreInfo.getScore().getTotal());
				group.setItems(scoreInfo.getItems());
				group.setScore(scoreInfo.getScore());
				group.setUserName(scoreInfo.getName());
				scoreGroups.get(key).add(group);
				// The negative bottom padding overlaps consecutive rows by 4 pixels.
				scoreTable.add(group).padBottom(-4).row();
			}
		}
		scrollPanes.get(key).setWidget(scoreTable);
	}

	/**
	 * Hides every pane except the chosen one, and then refreshes the player's rank and the
	 * headline for that scope.
	 */
	private void setState(int state){
		buttonIndicator.addAction(moveTo(state*dx, buttonIndicator.getY(),0.2f,Interpolation.fade));

		for (int i = 0; i < numScores; i++) {
			if (i==state) scrollPanes.get(i).setVisible(true);
			else scrollPanes.get(i).setVisible(false);
		}
		setUpMyScore(state);
		oldState = state;
	}

	private void setUpMyScore(int state){
		UserScore userScore = GameCenter.server.getScoreListPackage().getUserScore();
		if (userScore != null) {
			UserScoreInfo score;
			// Any state other than 0, 1 or 2 falls through to the city score.
			if (state == 0) {
				score = userScore.getWorldScore();
			} else if (state == 1) {
				score = userScore.getCountryScore();
			} else if (state == 2){
				score = userScore.getProvinceScore();
			} else {
				score = userScore.getCityScore();
			}
			myScore.setText(userScore.getName(), score.getNewRank(), userScore.getNewScore().getTotal());
		}

		if (state==0) {
			headline.setText(GameCenter.server.getScoreListPackage().getWorld().getName().toUpperCase());
		} else if (state==1) {
			headline.setText(GameCenter.server.getScoreListPackage().getCountry().getName().toUpperCase());
		} else if (state==2) {
			headline.setText(GameCenter.server.getScoreListPackage().getProvince().getName().toUpperCase());
		} else if (state==3) {
			headline.setText(GameCenter.server.getScoreListPackage().getCity().getName().toUpperCase());
		}
		// The date always comes from the world list's timestamp, whatever tab is shown.
		date.setText(getDate(GameCenter.server.getScoreListPackage().getWorld().getTimeStamp()));
	}

	private String getDate(long mSec) {
		return getDate(mSec,"dd. MMMMMMMMM");
	}

	/**
	 * Uses a fresh formatter on each call in the English locale and the default time zone; the
	 * long run of M letters produces the full month name, as in "05. March".
	 */
	private String getDate(long milliSeconds, String dateFormat){
		SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(milliSeconds);
		return formatter.format(calendar.getTime());
	}

	/**
	 * setState(0) runs after the score refresh, so every opening starts on the world tab with
	 * current data; the panel becomes visible before its 0.4 s slide down begins.
	 */
	public void fadeIn(){
		isScores = true;
		GameCenter.delegateFocusUI();
		GameCenter.delegateSetScreenKey(ScreenKey.NEWSPAPER);
		setVisible(true);
		if (isUpdate) {
			isUpdate = false;
			setUpScrollTable();
		}
		updateMyScore();
		setState(0);
		addAction(moveTo(0, 0,0.4f,Interpolation.fade));
		GameCenter.delegatePlaySound("newspaper/fadeIn");
	}

	public void fadeOut(){
		GameCenter.vitrineFromNews = false;
		isScores = false;
		GameCenter.delegateFocusAll();
		GameCenter.delegateSetScreenKey(ScreenKey.MAP);
		// Hiding is queued after the 0.4 s slide back up, so the panel stays visible while it
		// moves.
		addAction(sequence(moveTo(0, 2048,0.4f,Interpolation.fade),visible(false)));
		GameCenter.delegatePlaySound("newspaper/fadeOut");
	}

	public boolean isScores(){
		return isScores;
	}
}
