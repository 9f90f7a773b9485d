/*
 * Shows an explanatory text and starts the DoSelect questionnaire for result. When a result with
 * request code 1 and a non-null intent comes back, it displays 72 plus the returned "score" as the
 * expected age and relabels the button for another run.
 */
package com.garberia.lifeexpectancy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ShowInfo extends Activity {
	private Button btnEnter;
	private TextView tvShow;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.showinfo);
		
		tvShow=(TextView)findViewById(R.id.tvDescript);
		tvShow.setText("预期寿命是指现阶段如果不出意外每个人平均可以活到的年龄。每个人的预期寿命除了与外部因素及遗传有关外，本人的生活方式及自我保健能力也会产生显著的影响。" +
						"本计算中的选项从多个侧面反映了可能对您的寿命产生影响的因素。在具体选项时，如果可选内容都不适合您，可以越过不选直接进入下一项。");
		btnEnter=(Button)findViewById(R.id.btnEnter);
		btnEnter.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(ShowInfo.this, DoSelect.class);
				startActivityForResult(intent, 1);
			}
		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(requestCode==1 && data != null){
			float score=data.getExtras().getFloat("score");
			StringBuffer sb=new StringBuffer();
			// The int cast truncates toward zero, so a score of -3.5 gives (int) 68.5 = 68.
			sb.append("您的预期寿命为： ").append((int)(72+score)).append(" 岁\n\n");
			sb.append("中国人目前的平均寿命为72岁\n优化生活方式能使您更加健康长寿\n2009年美英法德日五国人均寿命分别为78岁、79岁、80岁、79岁和82岁。");
			tvShow.setText(sb.toString());
			btnEnter.setText("再来一次");
		}
	}
}
