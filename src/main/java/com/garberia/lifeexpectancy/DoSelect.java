/*
 * Runs a multiple-choice questionnaire in which the rows with parent id 0 are the questions and
 * each question's child rows are its scored answer options. Tapping an option records its score
 * under the question index and moves on. After the last question the recorded scores are summed
 * and returned to the caller as a float "score" extra with RESULT_OK. The current index, the
 * selections and the scores are kept in the shared Step application object, so a recreated
 * activity resumes at the same question, and finish resets them.
 */
package com.garberia.lifeexpectancy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.garberia.lifeexpectancy.dao.Items;
import com.garberia.lifeexpectancy.dao.ItemsDao;
import com.wooboo.adlib_android.WoobooAdView;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedList;

public class DoSelect extends Activity{
	
	private LinearLayout btnLayout;
	private LinkedList<Items> llists;
	private LinkedList<Items> pIndexs;
	private ItemsDao itemsDao;
	private int leng;
	private Button btnUp,btnNext;
	private TextView txtTitle;
	private WoobooAdView adView ;
	private int index = 0;
	Step step;
	/**
	 * Row is the question index and column is the option position; Step sizes it 30 by 5, which
	 * bounds both the number of questions and the options per question.
	 */
	boolean[][] selected;
	private int height ;
	/**
	 * Maps a question index to the score of its chosen option, so it holds at most one entry per
	 * answered question.
	 */
	private Dictionary<Integer,Double> scores;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		step = (Step) getApplicationContext();
		setContentView(R.layout.main);
		
		index = step.getIndex();
		selected=step.getSelected();
		scores=step.getScores();
		Display display = getWindowManager().getDefaultDisplay();  
		height = display.getHeight();  
		
		txtTitle = (TextView)this.findViewById(R.id.txtDes);
		btnLayout = (LinearLayout)this.findViewById(R.id.btnLayout);
		btnUp = (Button)this.findViewById(R.id.btnUp);
		btnNext=(Button)this.findViewById(R.id.btnNext);
		adView = (WoobooAdView) findViewById(R.id.adwooboo);
		BtnListener(); 
		
		itemsDao = new ItemsDao(this);
		
		// The questions are the parent-0 rows, and leng is their count.
		pIndexs = itemsDao.getItemsByPid(0);
		leng = pIndexs.size();
		updateButton(index);
	}
	
	public void updateButton(int idx){
		// Storing the index in Step is what lets a recreated activity reopen this question.
		step.setIndex(idx);
		// Clears the previous question's option views before the new ones are added.
		btnLayout.removeAllViews();
		LayoutInflater factory= LayoutInflater.from(this);
		Items items = pIndexs.get(idx);
		txtTitle.setText(items.getTitle());
		
		int pid = pIndexs.get(idx).getId();
		
		llists = itemsDao.getItemsByPid(pid);
	
		
		for(int i=0;i<llists.size();i++){
			View btn =  factory.inflate(R.layout.item, null);
			// The view id is the option's position, which the click handler uses as the column in
			// selected.
			btn.setId(i);
			TextView title = (TextView)btn.findViewById(R.id.tvTitle);
			RadioButton checked=(RadioButton) btn.findViewById(R.id.checked);
			// Only the previously chosen option shows its radio button; the others hide it
			// entirely.
			if(selected[idx][i]){
				checked.setChecked(selected[idx][i]);
			}else{
				checked.setVisibility(View.GONE);
			}
			
			
			btn.setBackgroundResource(R.drawable.btnbuttom);
			title.setText(llists.get(i).getTitle());
			// The score travels in the tag and is parsed back with Double.valueOf on click.
			btn.setTag(llists.get(i).getScore());
			
			btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Clearing the whole row first keeps at most one option selected per question.
					for(int j=0;j<selected[index].length;j++){
						selected[index][j] = false;
					}
					selected[index][v.getId()] = true;
					step.setSelected(selected);
					Calculate(Double.valueOf(v.getTag().toString()),index);
					next();
				}
			});
			
			btn.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// Shows the pressed background on down and restores it on up or move;
					// returning false lets the click listener still fire.
					if(event.getAction() == MotionEvent.ACTION_DOWN){
						v.setBackgroundResource(R.drawable.clickbtnstyle);
					}
					if(event.getAction() == MotionEvent.ACTION_UP){
						v.setBackgroundResource(R.drawable.btnbuttom);
					}  
					if(event.getAction() == MotionEvent.ACTION_MOVE){
						v.setBackgroundResource(R.drawable.btnbuttom);
					}
					return false;
				}
			});
			
			TextView tvView = new TextView(this);
			// Spacer height depends on the screen height in pixels: 480 gives 10, 800 gives 20,
			// 854 gives 25, and any other height gives 10.
			int ht=10;
			if(height==480){
				ht=10;
			}else if(height==800){
				ht=20;
			}else if(height==854){
				ht=25;
			}
			
			tvView.setHeight(ht);
			btnLayout.addView(tvView);
			btnLayout.addView(btn);
		}
		
	}
	
	
	public void Calculate(double score,int i){
		// put replaces any earlier answer, so choosing 2.0 and then -1.0 on question 3 leaves
		// scores[3] = -1.0.
		scores.put(i, score);
		step.setScores(scores);

	}
	
	
	
	
	public void BtnListener(){
		btnNext.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				// Advancing this way records no score, so a skipped question adds nothing to the
				// total.
				adView.RequstAdOnce();

				DoSelect.this.next();
			}
		});
		
		btnUp.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v){
				adView.RequstAdOnce();
				// Goes back one question; at the first question it shows a toast instead.
				if(index>0){
					updateButton(--index);
				}else{
					Toast.makeText(DoSelect.this, "已经是第一题了", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
	
	public void next(){
		// On the last question the answered scores are summed, e.g. {0: 2.0, 1: -1.5} gives 0.5.
		if(index>=leng-1){
			float score=0;
			Enumeration<Integer> keys=scores.keys();
			while(keys.hasMoreElements()){
				Integer i=keys.nextElement();
				score+=scores.get(i);
			}
			
			Intent intent=new Intent();
			// Sent as a float, which ShowInfo reads with getFloat.
			intent.putExtra("score", score);
			this.setResult(RESULT_OK, intent);
			finish();
		}else updateButton(++index);		
	}
	
	@Override
	public void finish() {
		// Resets the shared state so the next run starts at question 0 with no answers.
		step.setIndex(0);
		step.setScores(new Hashtable<Integer, Double>());
		step.setSelected(new boolean[30][5]);
		itemsDao.close();
		super.finish();
	}

	/** A recreated activity opens its own ItemsDao, so the old one is closed here. */
	@Override
	protected void onDestroy() {
		itemsDao.close();
		super.onDestroy();
	}
}
