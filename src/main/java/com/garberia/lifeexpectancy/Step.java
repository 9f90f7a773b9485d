/*
 * Application-wide holder for questionnaire progress: the current question index, a 30 by 5
 * selection grid and a question-to-score map. Because it lives as long as the process, DoSelect
 * can read this state back after being recreated.
 */
package com.garberia.lifeexpectancy;

import android.app.Application;

import java.util.Dictionary;
import java.util.Hashtable;

public class Step extends Application {
	
	/**
	 * Public, so it can also be changed without going through setIndex.
	 */
	public int index=0;
	private boolean[][] selected;
	private double score;
	/**
	 * Both maps start empty; DoSelect uses scores only through getScores and setScores.
	 */
	private Dictionary<Integer,Double> scores,mscores;
	
	public Step(){
		//标识每道选择题的选中情况,30道选择题共计5个选项
		selected= new boolean[30][5];
		scores=new Hashtable<Integer, Double>();
		mscores=new Hashtable<Integer, Double>();
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public double getScore() {
		return score;
	}

	public void setScore(double score) {
		this.score = score;
	}

	public void setSelected(boolean[][] selected) {
		this.selected = selected;
	}

	public boolean[][] getSelected() {
		return selected;
	}
	
	public void setScores(Dictionary<Integer, Double> scores) {
		this.scores = scores;
	}

	public Dictionary<Integer, Double> getScores() {
		return scores;
	}

	public void setMscores(Dictionary<Integer, Double> mscores) {
		this.mscores = mscores;
	}

	public Dictionary<Integer, Double> getMscores() {
		return mscores;
	}
	
	
	
}
