/*
 * Plain holder for one row: an id, the pid tying an option to its question, a title and a float
 * score. pid can be set but has no getter here.
 */
package com.garberia.lifeexpectancy.dao;

/**
 * One row of the LifeExpectancy table: a question (pid 0) or one of its options.
 */
public class Items {
	private int id;
	private int pid;
	private String title;
	private float score;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setPid(int pid) {
		this.pid = pid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public float getScore() {
		return score;
	}

	public void setScore(float score) {
		this.score = score;
	}
}
