create table if not exists tm_lpinter (
	lpinter_id int auto_increment primary key,
	lpinter_code varchar,
	lpinter_name varchar,
	member_code varchar,
	member_ccode varchar,
	tenant_code varchar,
	data_state int default 0
);
create table if not exists tm_lpinter_conf (
	lpinter_conf_id int auto_increment primary key,
	lpinter_code varchar,
	lpinter_conf_key varchar,
	lpinter_conf_value varchar,
	member_code varchar,
	member_ccode varchar,
	tenant_code varchar,
	data_state int default 0
);
create table if not exists tm_proapp_envlp (
	proapp_envlp_id int auto_increment primary key,
	proapp_env_code varchar,
	lpinter_code varchar,
	channel_code varchar,
	member_code varchar,
	member_ccode varchar,
	tenant_code varchar,
	data_state int default 0
);
