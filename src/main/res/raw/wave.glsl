#ifdef GL_FRAGMENT_PRECISION_HIGH
precision highp float;
#else
precision mediump float;
#endif

uniform vec2 resolution;
uniform float time;

void main(void) {
	vec2 uv = gl_FragCoord.xy / resolution.xy;
	float wave = 0.5 + 0.5 * sin(uv.x * 12.0 + time * 2.0);
	float band = smoothstep(0.02, 0.0, abs(uv.y - 0.5 - 0.15 * (wave - 0.5)));
	vec3 color = mix(vec3(0.05, 0.1, 0.25), vec3(0.2, 0.5, 0.9), uv.y) + band;
	gl_FragColor = vec4(color, 1.0);
}
